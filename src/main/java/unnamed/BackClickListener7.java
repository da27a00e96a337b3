/*
 * Click handler that finishes the activity held by the DetailPageLayout, closing the detail page;
 * the activity passed to the constructor is not kept.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class BackClickListener7 implements android.view.View.OnClickListener {

    private DetailPageLayout layout;

    BackClickListener7(
        DetailPageLayout layout,
        CommodityDetailPageActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        layout.activity.finish();
    }
}
