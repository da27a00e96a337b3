/*
 * Loads the person detail page on a worker thread and hands each outcome back through the
 * activity's handler. A busy flag on the activity makes a second run return at once. Success posts
 * item updates and then the page rendering. An unsuccessful status posts an options dialog. An
 * exception posts the error dialog, whose retry starts the load task again.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.PersonDetailPageActivity;

public final class PersonDetailLoader
    implements Runnable
{

    final PersonDetailPageActivity activity;

    public PersonDetailLoader(PersonDetailPageActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        if(PersonDetailPageActivity.isBusy(activity)) {
        	return;
        }
        // The flag stays set on the unsuccessful-status path. Only the render runnable and the
        // exception path clear it.
        PersonDetailPageActivity.setBusy(activity, true);
        AppHelper.logDebug("ZhuiDebug", "StartLoadingHtml");
        try
        {
            // The fetched page is stored on the activity before its status is read, and the posted
            // runnables read it from there.
            PersonDetailPageActivity.setDetailInfo(activity, AppHelper.fetchPreviewPage(activity, PersonDetailPageActivity.getActionItem(activity).zoneId, PersonDetailPageActivity.getActionItem(activity).actionId, "", PersonDetailPageActivity.getActionItem(activity).actionParam, 1, 0, "", "", 200, PersonDetailPageActivity.getActionItem(activity), true));
            AppHelper.logDebug("ZhuiDebug", "EndLoadingHtml");
            if(!PersonDetailPageActivity.getDetailInfo(activity).statusInfo.success) {
            	ApiStatus status = PersonDetailPageActivity.getDetailInfo(activity).statusInfo;
                PersonDetailPageActivity.getHandler(activity).post(new PersonDetailErrorPoster(this, status));
                activity.setTitle(PersonDetailPageActivity.getDetailInfo(activity).statusInfo.returnCode);
            }
            else
            {
                // Item updates are posted before the render runnable, so the handler runs them
                // first.
                PersonDetailPageActivity.postItemUpdate(activity, activity, PersonDetailPageActivity.getDetailInfo(activity).contentObject.weiboPersonal);
                PersonDetailPageActivity.getHandler(activity).post(new RenderPageRunnable(this));
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            // The flag is cleared and the progress dialog dismissed before the error dialog is
            // queued, so a retry can start a fresh load.
            PersonDetailPageActivity.setBusy(activity, false);
            PersonDetailPageActivity.getProgressDialog(activity).dismiss();
            PersonDetailPageActivity.getHandler(activity).post(new ErrorDialogRunnable4(this, exception));
        }
    }

}
