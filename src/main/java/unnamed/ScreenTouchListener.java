package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ChangeUsernameActivity;

final class ScreenTouchListener implements View.OnTouchListener {
   private ChangeUsernameView holder2;

   ScreenTouchListener(ChangeUsernameView view, ChangeUsernameActivity activity) {
      this.holder2 = view;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      this.holder2.activity.menuBar.hide();
      return false;
   }
}
