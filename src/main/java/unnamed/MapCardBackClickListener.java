/*
 * Back button handler for the map card screen; a click finishes the activity reached through the
 * layout, closing the screen.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.MapCardActivity;

final class MapCardBackClickListener implements View.OnClickListener {

    private MapCardInfoLayout layout;

    MapCardBackClickListener(MapCardInfoLayout layout,
                             MapCardActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View view) {

    	layout.activity.finish();
    }

}
