/*
 * Keeps the dot indicator in step with a carousel: each newly selected gallery position is passed
 * to movePoint on the dot object, and losing the selection leaves the dots as they are.
 */
package com.valvavex.jiaju.client1582500.modulepage;

import android.view.View;
import android.widget.AdapterView;

class CarouselPointListener
    implements android.widget.AdapterView.OnItemSelectedListener
{
    CarouselPointListener(ModulePageLayout modulepagelayout, ModulePageLayout.SingleCarousels_Dot singlecarousels_dot)
    {
        super();
        layout = modulepagelayout;
        singleCarousels_Dot = singlecarousels_dot;
    }

    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        singleCarousels_Dot.movePoint(i);
    }

    public void onNothingSelected(AdapterView adapterview)
    {
    }

    final ModulePageLayout layout;
    final ModulePageLayout.SingleCarousels_Dot singleCarousels_Dot;
}
