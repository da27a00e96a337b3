/*
 * Fills the menu bar and title from the activity's loaded data, but only while the target menu bar
 * has no list or an empty one, so a filled menu is not overwritten. With inContentGroup set it
 * writes to the static bars of ContentActivityGroup instead of the activity's own. With no
 * dataHolder yet it does nothing.
 */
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
                if ((activity.menuBar.menuList == null)
                        || (activity.menuBar.menuList
                        .getCount() <= 0)) {
                    activity.menuBar
                            .setlistAdapter(activity,
                                    activity.dataHolder.actionItems);
                    // The title is parsed as HTML, so tags in it are rendered rather than shown as
                    // text.
                    activity.titleText
                            .setText(Html
                                    .fromHtml(activity.dataHolder.title));
                }
            } else {
                if ((ContentActivityGroup.menuBar.menuList == null)
                        || (ContentActivityGroup.menuBar
                        .menuList.getCount() <= 0)) {
                    ContentActivityGroup.menuBar
                            .setlistAdapter(activity,
                                    activity.dataHolder.actionItems);
                    ContentActivityGroup.titleText
                            .setText(Html
                                    .fromHtml(activity.dataHolder.title));

                }
            }
        }
    }
}
