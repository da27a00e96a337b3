/*
 * Lets the user drag the go-back button up and down, laying the menu button out at the same top
 * and bottom so the two stay level. The drag start Y and the dragging flag live on the web page's
 * activity and are shared with the menu button's drag listener. Every branch returns false, so the
 * touch is never consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.WebActivity;

final class GoBackButtonDragListener implements View.OnTouchListener
{
    private WebPageView owner;
    
    GoBackButtonDragListener(WebPageView webPageView, WebActivity webActivity)
    {
        this.owner = webPageView;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
        default:
            return false;
            
        case MotionEvent.ACTION_DOWN:
            WebActivity.setDragStartY(this.owner.activity, (int) event.getRawY());
            WebActivity.setDragging(this.owner.activity, true);
            return false;
            
        case MotionEvent.ACTION_UP:
            WebActivity.setDragging(this.owner.activity, false);
            return false;
            
        case MotionEvent.ACTION_MOVE:
            if (!WebActivity.isDragging(this.owner.activity))
                break;
            
            // Raw screen Y is used so the delta does not depend on where the moving view currently
            // sits; a start of 300 and a current Y of 320 give a deltaY of 20.
            int deltaY = (int)event.getRawY() - WebActivity.getDragStartY(this.owner.activity);
            
            int viewLeft = view.getLeft();
            int menuLeft = WebActivity.getMenuButton(this.owner.activity).getLeft();
            int top = view.getTop() + deltaY;
            int viewRight = view.getRight();
            int menuRight = WebActivity.getMenuButton(this.owner.activity).getRight();
            int bottom = view.getBottom() + deltaY;
            
            // Keep the dragged bar inside the content area
            int minTop;
            int newBottom;
            int newTop;
            if (top < 0)
            {
                minTop = 0;
                newBottom = view.getHeight() + minTop;
                newTop = minTop;
            }
            else
            {
                newTop = top;
                newBottom = bottom;
            }
            
            // The bottom clamp runs after the top clamp. With a content height of 800 and a view
            // 60 pixels high, a bottom of 830 becomes 800 and the top becomes 740.
            if (newBottom > WebActivity.getContentHeight(this.owner.activity))
            {
                newBottom = WebActivity.getContentHeight(this.owner.activity);
                newTop = newBottom - view.getHeight();
            }
            
            view.layout(viewLeft, newTop, viewRight, newBottom);
            WebActivity.getMenuButton(this.owner.activity).layout(menuLeft, newTop, menuRight, newBottom);
            
            // Restarting from the current Y means each move applies only the distance travelled
            // since the previous event.
            WebActivity.setDragStartY(this.owner.activity, (int) event.getRawY());
        }
        
        return false;
    }
}
