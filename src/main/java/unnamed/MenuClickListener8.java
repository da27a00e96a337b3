package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ChangeUsernameActivity;

final class MenuClickListener8 implements View.OnClickListener {
   private ChangeUsernameView holder3;

   MenuClickListener8(ChangeUsernameView view, ChangeUsernameActivity activity) {
      this.holder3 = view;
   }

   public final void onClick(View view) {
      this.holder3.activity.menuBar.toggle();
   }
}
