package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyGridView;

class ModulePageLayout$Channelnavigate_H extends LinearLayout
{

    public ModulePageLayout$Channelnavigate_H(ModulePageLayout modulepagelayout, Context context)
    {
        super(context);
        this$0 = modulepagelayout;
        inflate(context, R.layout.module_gird, this);
        grid = (MyGridView)findViewById(R.id.modulegrid_grid);
    }

    final ModulePageLayout this$0;
    MyGridView grid;
}
