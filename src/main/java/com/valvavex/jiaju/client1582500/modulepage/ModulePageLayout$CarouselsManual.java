package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.MyGallery;

class ModulePageLayout$CarouselsManual extends LinearLayout
{

    public ModulePageLayout$CarouselsManual(ModulePageLayout modulepagelayout, Context context)
    {
        super(context);
        this$0 = modulepagelayout;
        inflate(context, R.layout.module_gallery, this);
        gallery = (MyGallery)findViewById(R.id.modulegallery_gallery);
        gallery.setSpacing(0);
    }

    final ModulePageLayout this$0;
    MyGallery gallery;
}
