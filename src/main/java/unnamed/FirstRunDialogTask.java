/*
 * Shown when no login is saved and automatic registration is not configured: an alert whose three
 * buttons open the login screen, open the registration screen, or register automatically. Each
 * listener reaches the activity through this task's startUp field.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class FirstRunDialogTask implements Runnable
{
    final StartUpMonitor startUp;

    FirstRunDialogTask(StartUpMonitor startUp)
    {
        this.startUp = startUp;
    }

    @Override
    public final void run()
    {
        new AlertDialog.Builder(startUp.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(startUp.activity.getString(R.string.FirstStr))
                .setPositiveButton(R.string.login, new LoginListener(this)).setNeutralButton(R.string.unautoreg, new UnautoRegListener(this))
                .setNegativeButton(R.string.autoreg, new AutoRegListener(this)).show();
    }
}
