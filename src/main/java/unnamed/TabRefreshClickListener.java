package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.BaseActivityGroup;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class TabRefreshClickListener
    implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        BaseActivityGroup.menuBar.toggle();
    }

    TabRefreshClickListener(
        ContentTabBar tabBar,
        ContentActivityGroup group) {
    }
}
