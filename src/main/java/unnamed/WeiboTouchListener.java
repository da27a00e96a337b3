package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class WeiboTouchListener
implements View.OnTouchListener {
    WeiboTouchListener(FullListAdapter2 paramFullListAdapter2) {
    }

    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor_press));
            return false;
        }
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor1));
        return false;
    }
}
