package com.valvavex.jiaju.client1582500.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ModulePageLayout$GalleryCItemAdapter$ViewHolder
{

    ModulePageLayout$GalleryCItemAdapter$ViewHolder(ModulePageLayout$GalleryCItemAdapter gallerycitemadapter)
    {
        super();
        this$1 = gallerycitemadapter;
    }

    ImageView image;
    TextView text;
    final ModulePageLayout$GalleryCItemAdapter this$1;
}
