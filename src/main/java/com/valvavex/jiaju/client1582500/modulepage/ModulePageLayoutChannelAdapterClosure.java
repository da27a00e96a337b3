package com.valvavex.jiaju.client1582500.modulepage;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

class ModulePageLayoutChannelAdapterClosure
  implements View.OnTouchListener
{
  final ModulePageLayout$channelAdapter adapter;
  final int position;
  
  ModulePageLayoutChannelAdapterClosure(ModulePageLayout$channelAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    if (event.getAction() == 0)
    {
      view.setBackgroundColor(view.getResources().getColor(R.color.navitempressColor));
    }
    else if (event.getAction() != 2)
    {
      if (this.adapter.isHorizontal)
      {
        view.setBackgroundColor(view.getResources().getColor(R.color.navitemunpressColor));
      }
      else
      {
        if (this.adapter.moduleStyle.bgStyle != 0) {
          view.setBackgroundColor(view.getResources().getColor(R.color.navitemunpressColor));
        }
        this.adapter.layout.setBGColor(view, this.adapter.moduleStyle.bgStyle);
        if (this.adapter.moduleStyle.bgStyle > 7)
        {
          if (this.adapter.moduleStyle.bgStyle == 8)
          {
            if (this.position % 2 == 0) {
              view.setBackgroundColor(this.adapter.layout.colorSchema.altEvenRowColor);
            } else {
              view.setBackgroundColor(this.adapter.layout.colorSchema.altOddRowColor);
            }
          }
          else if (this.adapter.moduleStyle.bgStyle == 9)
          {
            if (this.position % 2 == 0) {
              view.setBackgroundColor(this.adapter.layout.colorSchema.evenRowColor);
            } else {
              view.setBackgroundColor(this.adapter.layout.colorSchema.oddRowColor);
            }
          }
        }
      }
    }
    return false;
  }
}
