/*
 * Hides the menu bar when the title bar is touched and returns false, so the event is not consumed
 * and the title bar's normal handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ChangeUsernameActivity;

final class TitleBarTouchListener3 implements View.OnTouchListener {
   private ChangeUsernameView owner;

   TitleBarTouchListener3(ChangeUsernameView view, ChangeUsernameActivity activity) {
      this.owner = view;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      this.owner.activity.menuBar.hide();
      return false;
   }
}
