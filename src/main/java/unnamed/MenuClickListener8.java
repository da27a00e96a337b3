/*
 * Toggles the activity's menu bar when the menu button on the change-username screen is tapped.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ChangeUsernameActivity;

final class MenuClickListener8 implements View.OnClickListener {
   private ChangeUsernameView owner;

   MenuClickListener8(ChangeUsernameView view, ChangeUsernameActivity activity) {
      this.owner = view;
   }

   public final void onClick(View view) {
      this.owner.activity.menuBar.toggle();
   }
}
