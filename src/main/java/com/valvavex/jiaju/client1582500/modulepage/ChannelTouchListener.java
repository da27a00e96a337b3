/*
 * Gives channel items pressed feedback. On ACTION_DOWN the view takes the pressed colour. On any
 * other action except ACTION_MOVE, such as up or cancel, the resting background comes back.
 * Horizontal adapters simply get the unpressed colour, while vertical ones reapply the module
 * background through layout.setBGColor and then, for styles 8 and 9, alternate colours by row
 * parity. It returns false, so the event is not consumed and the view's own touch handling,
 * including clicks, still runs.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

class ChannelTouchListener
  implements View.OnTouchListener
{
  final ChannelAdapter adapter;
  final int position;
  
  ChannelTouchListener(ChannelAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      view.setBackgroundColor(view.getResources().getColor(R.color.navitempressColor));
    }
    else if (event.getAction() != MotionEvent.ACTION_MOVE)
    {
      if (this.adapter.isHorizontal)
      {
        view.setBackgroundColor(view.getResources().getColor(R.color.navitemunpressColor));
      }
      else
      {
        if (this.adapter.moduleStyle.bgColorType != 0) {
          view.setBackgroundColor(view.getResources().getColor(R.color.navitemunpressColor));
        }
        this.adapter.layout.setBGColor(view, this.adapter.moduleStyle.bgColorType);
        // Only types 8 and 9 get a parity override here; for example, position 3 with type 8 is
        // odd and takes darkBg2, while position 4 takes darkBg.
        if (this.adapter.moduleStyle.bgColorType > 7)
        {
          if (this.adapter.moduleStyle.bgColorType == 8)
          {
            if (this.position % 2 == 0) {
              view.setBackgroundColor(this.adapter.layout.colorSchema.darkBg);
            } else {
              view.setBackgroundColor(this.adapter.layout.colorSchema.darkBg2);
            }
          }
          else if (this.adapter.moduleStyle.bgColorType == 9)
          {
            if (this.position % 2 == 0) {
              view.setBackgroundColor(this.adapter.layout.colorSchema.lightBg);
            } else {
              view.setBackgroundColor(this.adapter.layout.colorSchema.lightBg2);
            }
          }
        }
      }
    }
    return false;
  }
}
