/*
 * Positive button of the notice dialog: it stores the shown notice's id and the check date in the
 * login preferences, so the next daily request asks only for newer notices, then opens the notice
 * URL in a viewer when one is given.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

final class UpdateClickListener implements DialogInterface.OnClickListener
{
    private UpdateNoticeTask notice;

    UpdateClickListener(UpdateNoticeTask notice)
    {
        this.notice = notice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {

        SharedPreferences.Editor editor2 = notice.startUp.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();

        editor2.putString("NotifyLastID", notice.lastId);
        editor2.putString("NotifyLastCheckDate", notice.checkDate);
        editor2.commit();

        // An empty URL marks a notice with no link, so only the acknowledgement is saved.
        if (!notice.url.equals(""))
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notice.url));
            notice.startUp.activity.startActivity(intent);
        }
    }
}
