package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class ItemTouchListener
implements View.OnTouchListener {
    private int position;

    ItemTouchListener(FullListAdapter2 paramFullListAdapter2, int paramInt) {
        this.position = paramInt;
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
        if (this.position % 2 == 1) {
            paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor1));
            return false;
        }
        paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor2));
        return false;
    }
}
