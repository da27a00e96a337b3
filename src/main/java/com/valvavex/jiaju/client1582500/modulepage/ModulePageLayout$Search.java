package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;

class ModulePageLayout$Search extends LinearLayout
{


    public ModulePageLayout$Search(ModulePageLayout modulepagelayout, Context context)
    {
        super(context);
        this$0 = modulepagelayout;
        inflate(context, R.layout.module_search, this);
        text = (EditText)findViewById(R.id.modulesearch_text);
        button = (TextView)findViewById(R.id.modulesearch_btn);
    }

    final ModulePageLayout this$0;
    TextView button;
    EditText text;
}
