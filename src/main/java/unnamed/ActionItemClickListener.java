/*
 * Handles a tap in the dialog built from a failed ApiStatus. The first entries map to suggested
 * actions, then comes an optional retry entry, and the last entry closes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.ActionActivity;

public final class ActionItemClickListener implements android.content.DialogInterface.OnClickListener
{
    private ApiStatus result;
    private ActionActivity activity;
    private CharSequence options[];
    
    public ActionItemClickListener(ActionActivity activity, ApiStatus result, CharSequence options[])
    {
        this.activity = activity;
        this.result = result;
        this.options = options;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // Indexes below the suggestion count select the suggested action at that same position.
        if (i < result.suggestActions.size())
        {
            ActionUtil.perform(activity, result.suggestActions.get(i));
        }
        else
        {
            // The retry entry sits right after the suggestions and exists only when noRetry is
            // false. For example, with 2 suggestions, index 2 shows the progress dialog and
            // reloads on a new thread.
            if (i == result.suggestActions.size() && !result.noRetry)
            {
                activity.progressDialog.show();
                new Thread(ActionActivity.getReloadRunnable(activity)).start();
                return;
            }
            // The last option finishes the activity; any other index does nothing.
            if (i == options.length - 1)
            {
                activity.finish();
                return;
            }
        }
    }
}
