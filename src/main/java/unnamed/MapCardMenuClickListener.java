/*
 * Menu button handler for the map card screen; each click calls toggle on the menu bar held by the
 * activity reached through the layout.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.MapCardActivity;

final class MapCardMenuClickListener implements View.OnClickListener {

    private MapCardInfoLayout layout;

    MapCardMenuClickListener(MapCardInfoLayout layout,
                             MapCardActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View view) {
    	layout.activity.menuBar.toggle();
    }

}
