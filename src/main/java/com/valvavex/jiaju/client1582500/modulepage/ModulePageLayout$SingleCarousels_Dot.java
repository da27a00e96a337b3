package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyGallery;
import com.valvavex.jiaju.client1582500.component.PointPageView;

class ModulePageLayout$SingleCarousels_Dot extends LinearLayout
{

    public void movePoint(int i)
    {
        pageView.setPageIndex(i);
    }

    public ModulePageLayout$SingleCarousels_Dot(ModulePageLayout modulepagelayout, Context context)
    {
        super(context);
        this$0 = modulepagelayout;
        flag = true;
        inflate(context, R.layout.module_gallery, this);
        gallery = (MyGallery)findViewById(R.id.modulegallery_gallery);
        arrowlayout = (RelativeLayout)findViewById(R.id.arrowlayout);
        pageView = (PointPageView)findViewById(R.id.arrow_point);
        pageView.setVisibility(0);
        arrowlayout.setVisibility(8);
        gallery.setSpacing(-1);
    }

    final ModulePageLayout this$0;
    MyGallery gallery;
    PointPageView pageView;
    private RelativeLayout arrowlayout;
    boolean flag;
}
