/*
 * Positive-button handler of the first-run dialog: it starts LoginActivity for a result with
 * request code 1, so the result returns to the main activity's onActivityResult, the same code
 * UnautoRegListener uses for registration.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.jiaju.client1582500.LoginActivity;

final class LoginListener implements DialogInterface.OnClickListener
{
    private FirstRunDialogTask firstRunDialog;

    LoginListener(FirstRunDialogTask firstRunDialog)
    {
        this.firstRunDialog = firstRunDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent();
        intent.setClass(firstRunDialog.startUp.activity, LoginActivity.class);

        firstRunDialog.startUp.activity.startActivityForResult(intent, 1);

    }
}
