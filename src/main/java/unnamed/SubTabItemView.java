/*
 * One tab in ContentTabBar's strip. It inflates the subtabbar_item layout into itself and exposes
 * its indicator view and name TextView as public fields, which ContentTabBar labels and colours
 * directly.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;

public final class SubTabItemView extends LinearLayout {

    public View tabSelectView;
    public TextView tabNameView;

    public SubTabItemView(ContentActivityGroup group, Context context) {
        super(context);
        inflate(context, com.valvavex.jiaju.client1582500.R.layout.subtabbar_item, this);
        tabSelectView = findViewById(com.valvavex.jiaju.client1582500.R.id.tabselect);
        tabNameView = (TextView)findViewById(com.valvavex.jiaju.client1582500.R.id.tabname);
    }
}
