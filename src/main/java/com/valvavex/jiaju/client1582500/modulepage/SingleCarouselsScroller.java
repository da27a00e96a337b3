/*
 * Runnable for a background thread that steps a single-image dot carousel until the thread is
 * interrupted. Direction is kept in the flag of the shared SingleCarousels_Dot object: true
 * scrolls toward index 0 and false toward the last item. The item list is used only for its size,
 * which sets the forward turning point.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import java.util.ArrayList;

class SingleCarouselsScroller implements Runnable
{
    SingleCarouselsScroller(ModulePageLayout modulepagelayout, ModulePageLayout.SingleCarousels_Dot singlecarousels_dot, ArrayList arraylist)
    {
        super();
        layout = modulepagelayout;
        singleCarousels_Dot = singlecarousels_dot;
        mitems = arraylist;
    }

    // Scrolls the carousel back and forth every three seconds, reversing at either end
    public void run()
    {
        do
        {
            try
            {
                Thread.sleep(3000L);
            }
            catch(InterruptedException interruptedexception)
            {
                interruptedexception.printStackTrace();
                return; // 页面关闭时被中断，停止轮播
            }
            // The position is sampled before scrolling, so the direction flips on the tick that
            // starts at an end. With 4 items, the forward pass flips when a tick begins at index
            // 3, and the backward pass flips when it begins at 0.
            int i = singleCarousels_Dot.gallery.getSelectedItemPosition();
            if(singleCarousels_Dot.flag)
            {
                singleCarousels_Dot.gallery.scrollToPrevious();
                if(i <= 0)
                {
                    singleCarousels_Dot.flag = !singleCarousels_Dot.flag;
                }
            } else
            {
                singleCarousels_Dot.gallery.scrollToNext();
                if(i >= mitems.size() - 1)
                {
                    singleCarousels_Dot.flag = !singleCarousels_Dot.flag;
                }
            }
        } while(true);
    }

    final ModulePageLayout layout;
    final ModulePageLayout.SingleCarousels_Dot singleCarousels_Dot;
    final ArrayList mitems;
}
