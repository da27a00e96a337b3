/*
 * Register-button handler that reads the four registration fields. When both the name and the
 * password are filled in, it starts a RegRequestTask on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.valvavex.jiaju.client1582500.RegActivity;

final class RegSubmitListener implements View.OnClickListener
{
    private EditText nameField;
    private EditText passwordField;
    private EditText phoneField;
    private EditText emailField;
    final RegLayout regLayout;
    
    RegSubmitListener(RegLayout layout, RegActivity regActivity, EditText nameText, EditText passwordText, EditText phoneText, EditText mailText)
    {
        this.regLayout = layout;
        this.nameField = nameText;
        this.passwordField = passwordText;
        this.phoneField = phoneText;
        this.emailField = mailText;
    }

    public final void onClick(View view)
    {
        // Each value is trimmed, so a name or password made only of spaces counts as empty and no
        // request is sent.
        String userName = this.nameField.getText().toString().trim();
        String password = this.passwordField.getText().toString().trim();
        String phone = this.phoneField.getText().toString().trim();
        String email = this.emailField.getText().toString().trim();
        
        if((userName != null) && (password != null) && (!userName.equals("")) && (!password.equals(""))) 
        {
            RegRequestTask task = new RegRequestTask(this, userName, password, phone, email);
            // The task runs on its own thread, so the click returns at once; a click with a
            // missing name or password does nothing and shows no message.
            new Thread(task).start();
            return;
        }
    }
}
