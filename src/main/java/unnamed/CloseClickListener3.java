/*
 * Closes the change-username screen by finishing its activity when the back button is tapped; the
 * activity argument is not stored but reached through the view.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ChangeUsernameActivity;

final class CloseClickListener3 implements View.OnClickListener {
   private ChangeUsernameView holder;

   CloseClickListener3(ChangeUsernameView view, ChangeUsernameActivity activity) {
      this.holder = view;
   }

   public final void onClick(View view) {
      this.holder.activity.finish();
   }
}
