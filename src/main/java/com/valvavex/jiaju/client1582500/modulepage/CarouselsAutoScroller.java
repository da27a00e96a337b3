/*
 * Runnable for a background thread that steps a multi-column carousel gallery until the thread is
 * interrupted. Its direction lives in the flag of the shared CarouselsAuto object: true moves
 * toward index 0 and false toward the end. Any other code that changes that flag changes the next
 * step.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import java.util.ArrayList;

import unnamed.ModuleStyle;

class CarouselsAutoScroller implements Runnable
{
    CarouselsAutoScroller(ModulePageLayout modulepagelayout, ModulePageLayout.CarouselsAuto carouselsauto, ArrayList arraylist, ModuleStyle modulestyle)
    {
        super();
        layout = modulepagelayout;
        carouselsAuto = carouselsauto;
        mitems = arraylist;
        moduleStyle = modulestyle;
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
            if(carouselsAuto.flag)
            {
                carouselsAuto.gallery.scrollToPrevious();
                // The position is read after the scroll, so the flip happens on the step that
                // reaches index 0.
                if(carouselsAuto.gallery.getSelectedItemPosition() <= 0)
                {
                    carouselsAuto.flag = !carouselsAuto.flag;
                }
            } else
            {
                carouselsAuto.gallery.scrollToNext();
                // The forward limit leaves room for the visible columns: 10 items with column 3
                // flip once the selection reaches 6. With column 0 or 1 the limit is the last
                // index, 9.
                if(carouselsAuto.gallery.getSelectedItemPosition() >= (mitems.size() - 1) - (moduleStyle.column <= 1 ? 0 : moduleStyle.column))
                {
                    carouselsAuto.flag = !carouselsAuto.flag;
                }
            }
        } while(true);
    }

    final ModulePageLayout layout;
    final ModulePageLayout.CarouselsAuto carouselsAuto;
    final ArrayList mitems;
    final ModuleStyle moduleStyle;
}
