package com.valvavex.jiaju.client1582500.modulepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ModulePageLayout$channelAdapter$ViewHolder
{
  ImageView image;
  TextView text;
  View view;
  final ModulePageLayout$channelAdapter adapter;
  
  ModulePageLayout$channelAdapter$ViewHolder(ModulePageLayout$channelAdapter adapter)
  {
    this.adapter = adapter;
  }
}
