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

  public final boolean onDown(MotionEvent paramMotionEvent)
  {
    if ((this.layout.gestureEnabled) && (this.layout.scrollEnabled))
      LayoutRelative.setTouchDown(this.layout, true);
    return super.onDown(paramMotionEvent);
  }

  public final boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
  {
	boolean bool = false;
    if ((paramMotionEvent1 != null) && (paramMotionEvent2 != null))
      if ((this.layout.gestureEnabled) && (this.layout.scrollEnabled))
      {
        if ((!LayoutRelative.isTouchDown(this.layout)) && (LayoutRelative.getScrollListener(this.layout) != null))
          LayoutRelative.getScrollListener(this.layout);

        return ((paramMotionEvent1.getX() - paramMotionEvent2.getX() < 0.0F) && (Math.abs(paramMotionEvent1.getY() - paramMotionEvent2.getY()) < 6.0F));
      }
    return bool;
  }
}
