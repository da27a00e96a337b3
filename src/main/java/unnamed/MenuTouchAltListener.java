/*
 * Touch listener that hides the detail activity's menuBar on any touch. It returns false, so the
 * event is not consumed and the touched view still handles it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CommodityDetailPageActivity;

final class MenuTouchAltListener implements View.OnTouchListener {

    private DetailPageLayout layout;

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        layout.activity.menuBar.hide();
        return false;
    }

    MenuTouchAltListener(
        DetailPageLayout detailpagelayout,
        CommodityDetailPageActivity activity) {
        this.layout = detailpagelayout;
    }
}
