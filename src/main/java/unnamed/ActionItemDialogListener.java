/*
 * Handles a tap on a dialog item built from an ApiStatus. An index below the size of
 * suggestActions runs that suggested action through ActionUtil.perform. The index just past the
 * last action starts activity.loadTask on a new thread, unless noRetry is set.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

public final class ActionItemDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    public ActionItemDialogListener(
        ContentShowActivity activity,
        ApiStatus status,
        CharSequence labels[])
    {
        this.activity = activity;
        result = status;
        items = labels;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        if(i < result.suggestActions.size())
        {
            ActionUtil.perform(activity, result.suggestActions.get(i));
            return;
        }
        // Example: with 2 suggested actions, index 2 retries. Index 2 while noRetry is true, or
        // any index above 2, does nothing.
        if(i == result.suggestActions.size() && !result.noRetry)
        {
            (new Thread(activity.loadTask)).start();
            return;
        }
    }

    private CharSequence items[];
    private ContentShowActivity activity;
    private ApiStatus result;
}
