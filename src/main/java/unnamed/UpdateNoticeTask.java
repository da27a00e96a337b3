/*
 * Shows the daily notice found by StartUpMonitor as an alert on the UI thread and holds the values
 * the positive button needs to acknowledge it. The button labels depend on whether the notice has
 * a link: update and later with a URL, not-remind and remind-later without one. Only the positive
 * button saves anything; the negative one leaves NotifyLastID unchanged, so the same notice is
 * offered again on a later day.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class UpdateNoticeTask implements Runnable
{
    final StartUpMonitor startUp;
    private String message;
    final String url;
    final String lastId;
    final String checkDate;

    UpdateNoticeTask(StartUpMonitor startUpMonitor, String url, String message, String lastId, String checkDate)
    {
        this.startUp = startUpMonitor;
        this.url = url;
        this.message = message;
        this.lastId = lastId;
        this.checkDate = checkDate;
    }

    @Override
    public final void run()
    {
        String btnText1 = startUp.activity.getString(R.string.update);
        String btnText2 = startUp.activity.getString(R.string.later);
        if (url.equals(""))
        {
            btnText1 = startUp.activity.getString(R.string.notremind);
            btnText2 = startUp.activity.getString(R.string.laterremind);
        }

        new AlertDialog.Builder(startUp.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.notice).setMessage(message).setPositiveButton(btnText1, new UpdateClickListener(this))
                .setNegativeButton(btnText2, new EmptyClickListener(this)).show();

    }
}
