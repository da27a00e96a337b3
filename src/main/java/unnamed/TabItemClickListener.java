/*
 * Click handler for a tab built from the zidinfo menu. It selects the tab at its stored index
 * through the tab bar's group, the same call ChannelItemClickListener makes.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class TabItemClickListener
    implements android.view.View.OnClickListener {

    private int index;
    private ContentTabBar tabBar;

    TabItemClickListener(
        ContentTabBar tabBar,
        ContentActivityGroup group,
        int index) {
        this.tabBar = tabBar;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        tabBar.group.selectTab(index);
    }
}
