package com.valvavex.jiaju.client1582500.modulepage;

import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionItem;
import unnamed.ActionUtil;
import unnamed.JsonObject;
import unnamed.ModuleStyle;

class SearchClickListener
    implements android.view.View.OnClickListener
{
    SearchClickListener(ModulePageLayout modulepagelayout, ModulePageLayout.Search search, ModuleStyle modulestyle)
    {
        super();
        layout = modulepagelayout;
        this.search = search;
        moduleStyle = modulestyle;
    }

    public void onClick(View view)
    {
        try
        {
            String s = URLEncoder.encode(search.text.getText().toString());
            String s1 = moduleStyle.actionItem.replace("{zhuiword}", s);
            JsonObject jsonobject = new JsonObject(s1);
            ActionItem actionitem = new ActionItem(jsonobject);
            ActionUtil.start2(layout.context, actionitem);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    final ModulePageLayout layout;
    final ModulePageLayout.Search search;
    final ModuleStyle moduleStyle;
}
