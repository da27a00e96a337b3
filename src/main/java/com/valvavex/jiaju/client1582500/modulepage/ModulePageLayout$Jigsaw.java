package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtil;

class ModulePageLayout$Jigsaw extends LinearLayout
{


    public ModulePageLayout$Jigsaw(ModulePageLayout modulepagelayout, Context context, String s)
    {
        super(context);
        this$0 = modulepagelayout;
        view = View.inflate(context, DensityUtil.getLayoutId(context, s), this);
        android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(modulepagelayout.screenWidth, (modulepagelayout.screenWidth * 5) / 8);
        view.setLayoutParams(layoutparams);
    }

    final ModulePageLayout this$0;
    View view;
}
