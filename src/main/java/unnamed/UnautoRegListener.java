/*
 * Neutral button of the first-run dialog: it starts RegActivity for a result with request code 1,
 * the same code LoginListener uses, so the two screens cannot be told apart by request code alone.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.jiaju.client1582500.RegActivity;

final class UnautoRegListener implements DialogInterface.OnClickListener
{
    private FirstRunDialogTask firstRunDialog;

    UnautoRegListener(FirstRunDialogTask firstRunDialog)
    {
        this.firstRunDialog = firstRunDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // 用户注册页面

        Intent intent = new Intent();
        intent.setClass(firstRunDialog.startUp.activity, RegActivity.class);

        firstRunDialog.startUp.activity.startActivityForResult(intent, 1);

    }
}
