package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;

/**
 * 带文字图片列表对话框选择监听
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {

    private CListGridImgTxtActivity activity;
    private ApiStatus itemList;
    private CharSequence[] items;

    public DialogItemClickListener(final CListGridImgTxtActivity listActivity, final ApiStatus status,
                                   final CharSequence[] charSequences) {
        activity = listActivity;
        itemList = status;
        items = charSequences;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.progressDialog.dismiss();
        if (which < itemList.suggestActions.size()) {
            ActionUtil.perform(activity, itemList.suggestActions.get(which));
            return;
        }
        if ((which == itemList.suggestActions.size()) && !itemList.noRetry) {
            (new Thread(CListGridImgTxtActivity.getLoadTask(activity))).start();
        }
    }
}
