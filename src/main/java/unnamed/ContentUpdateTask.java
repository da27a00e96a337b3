package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

/**
 * 加载菜单数据
 */
public final class ContentUpdateTask implements Runnable {

    private CListGridImgTxtActivity activity;

    public ContentUpdateTask(final CListGridImgTxtActivity listGridImgTxtActivity) {
        activity = listGridImgTxtActivity;
    }

    @Override
    public void run() {
        if (activity.dataHolder != null) {
            if (!activity.inContentGroup) {
                if ((activity.menuBar.listView == null)
                        || (activity.menuBar.listView
                        .getCount() <= 0)) {
                    activity.menuBar
                            .setlistAdapter(activity,
                                    activity.dataHolder.suggestActions);
                    activity.titleText
                            .setText(Html
                                    .fromHtml(activity.dataHolder.returnCode));
                }
            } else {
                if ((ContentActivityGroup.menuBar.listView == null)
                        || (ContentActivityGroup.menuBar
                        .listView.getCount() <= 0)) {
                    ContentActivityGroup.menuBar
                            .setlistAdapter(activity,
                                    activity.dataHolder.suggestActions);
                    ContentActivityGroup.titleText
                            .setText(Html
                                    .fromHtml(activity.dataHolder.returnCode));

                }
            }
        }
    }
}
