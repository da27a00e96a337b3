/*
 * Menu button handler that toggles the static BaseActivityGroup.menuBar; its constructor keeps
 * neither argument, so every instance behaves the same.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.BaseActivityGroup;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class TabMenuClickListener
    implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        BaseActivityGroup.menuBar.toggle();
    }

    TabMenuClickListener(
        ContentTabBar tabBar,
        ContentActivityGroup group) {
    }
}
