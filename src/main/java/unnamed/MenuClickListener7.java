/*
 * Click handler that toggles the menuBar of the activity reached through the DetailPageLayout; the
 * constructor's activity argument is not stored.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class MenuClickListener7
    implements View.OnClickListener {

    private DetailPageLayout layout;

    MenuClickListener7(
        DetailPageLayout layout,
        CommodityDetailPageActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        layout.activity.menuBar.toggle();
    }
}
