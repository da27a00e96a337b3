package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyGallery;

class ModulePageLayout$CarouselsAuto extends LinearLayout
{

    public ModulePageLayout$CarouselsAuto(ModulePageLayout modulepagelayout, Context context)
    {
        super(context);
        this$0 = modulepagelayout;
        flag = true;
        inflate(context, R.layout.module_gallery, this);
        gallery = (MyGallery)findViewById(R.id.modulegallery_gallery);
        layout = (RelativeLayout)findViewById(R.id.arrowlayout);
        layout.setVisibility(8);
        gallery.setSpacing(-1);
    }

    final ModulePageLayout this$0;
    MyGallery gallery;
    private RelativeLayout layout;
    boolean flag;
}
