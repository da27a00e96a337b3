/*
 * Gesture callbacks for a LayoutRelative that act only while its gestureEnabled and scrollEnabled
 * flags are both set. A down event marks the layout as touched. A scroll reports whether the drag
 * is a nearly level swipe to the right.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valvavex.jiaju.client1582500.component.LayoutRelative;

public final class LayoutRelativeGestureListener extends GestureDetector.SimpleOnGestureListener
{
  private LayoutRelative layout;

  public LayoutRelativeGestureListener(LayoutRelative layoutRelative)
  {
    this.layout = layoutRelative;
  }

  public final boolean onDown(MotionEvent event)
  {
    if ((this.layout.gestureEnabled) && (this.layout.scrollEnabled))
      LayoutRelative.setTouchDown(this.layout, true);
    return super.onDown(event);
  }

  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
	boolean handled = false;
    if ((e1 != null) && (e2 != null))
      if ((this.layout.gestureEnabled) && (this.layout.scrollEnabled))
      {
        if ((!LayoutRelative.isTouchDown(this.layout)) && (LayoutRelative.getScrollListener(this.layout) != null))
          LayoutRelative.getScrollListener(this.layout);

        // This is true when the finger moved right with less than 6 pixels of vertical drift. For
        // example, (100, 200) to (150, 203) gives -50 and 3, so it returns true.
        return ((e1.getX() - e2.getX() < 0.0F) && (Math.abs(e1.getY() - e2.getY()) < 6.0F));
      }
    return handled;
  }
}
