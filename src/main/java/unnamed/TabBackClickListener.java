/*
 * Back button handler installed by ContentTabBar; it finishes the ContentActivityGroup held by the
 * tab bar, closing the tabbed screen.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class TabBackClickListener
    implements android.view.View.OnClickListener {

    private ContentTabBar tabBar;

    TabBackClickListener(
        ContentTabBar tabBar,
        ContentActivityGroup group) {
        this.tabBar = tabBar;
    }

    @Override
    public final void onClick(View view) {
        tabBar.group.finish();
    }
}
