package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.FrameImageView;

class ModulePageLayout$ImageLink extends LinearLayout
{


    public ModulePageLayout$ImageLink(ModulePageLayout modulepagelayout, Context context)
    {
        super(context);
        this$0 = modulepagelayout;
        inflate(context, R.layout.module_image, this);
        image = (FrameImageView)findViewById(R.id.moduleimage_image);
    }

    final ModulePageLayout this$0;
    FrameImageView image;
}
