/*
 * Runs a search from a module's search box. The typed text is URL-encoded and substituted for
 * every "{zhuiword}" in the style's action JSON template. That JSON is then parsed into an
 * ActionItem and started.
 */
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
            // Single-argument URLEncoder.encode uses the platform default charset; an empty box
            // yields an empty keyword.
            String keyword = URLEncoder.encode(search.text.getText().toString());
            String actionJson = moduleStyle.actionItem.replace("{zhuiword}", keyword);
            JsonObject jsonobject = new JsonObject(actionJson);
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
