package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyListView;

class ModulePageLayout$Channelnavigate_V extends LinearLayout
{


    public ModulePageLayout$Channelnavigate_V(ModulePageLayout modulepagelayout, Context context)
    {
        super(context);
        this$0 = modulepagelayout;
        inflate(context, R.layout.module_list, this);
        list = (MyListView)findViewById(R.id.modulelist_list);
    }

    final ModulePageLayout this$0;
    MyListView list;
}
