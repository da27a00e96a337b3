/*
 * Handles a choice in the list dialog built from an ApiStatus and its suggested actions.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;

/**
 * 带文字图片列表对话框选择监听
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {

    private CListGridImgTxtActivity activity;
    private ApiStatus status;
    private CharSequence[] items;

    public DialogItemClickListener(final CListGridImgTxtActivity listActivity, final ApiStatus status,
                                   final CharSequence[] charSequences) {
        activity = listActivity;
        this.status = status;
        items = charSequences;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.progressDialog.dismiss();
        // Indices below the action count run that action, and the index equal to the count reloads
        // unless noRetry is set. For example, with two actions, 0 and 1 run them, 2 reloads, and
        // any other index only dismisses the progress dialog.
        if (which < status.suggestActions.size()) {
            ActionUtil.perform(activity, status.suggestActions.get(which));
            return;
        }
        if ((which == status.suggestActions.size()) && !status.noRetry) {
            (new Thread(CListGridImgTxtActivity.getLoadTask(activity))).start();
        }
    }
}
