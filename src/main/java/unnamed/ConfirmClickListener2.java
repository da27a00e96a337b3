/*
 * Handles the confirm tap on the change-username screen by running SaveNameTask on a new thread,
 * keeping the network request off the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.valvavex.jiaju.client1582500.ChangeUsernameActivity;

final class ConfirmClickListener2 implements View.OnClickListener {
   final EditText newNameInput;
   final ChangeUsernameView owner;
   final EditText passwordInput;

   ConfirmClickListener2(ChangeUsernameView view, ChangeUsernameActivity activity, EditText passwordInput, EditText newNameInput) {
      this.owner = view;
      this.passwordInput = passwordInput;
      this.newNameInput = newNameInput;
   }

   /**
    * Each tap starts another thread, so repeated taps send repeated requests.
    */
   public final void onClick(View view) {
      (new Thread(new SaveNameTask(this))).start();
   }
}
