package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ChangeUsernameActivity;

final class TitleBarTouchListener3 implements View.OnTouchListener {
   private ChangeUsernameView holder4;

   TitleBarTouchListener3(ChangeUsernameView view, ChangeUsernameActivity activity) {
      this.holder4 = view;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      this.holder4.activity.menuBar.hide();
      return false;
   }
}
