/*
 * Builds the sub-tab strip for a ContentActivityGroup and wires its controls. The constructor
 * inflates the contenttab layout into itself, then writes straight into the group's fields: the
 * two menu models from the launching Intent's extras, the content container, and listeners on the
 * content area, back button and menu button. One SubTabItemView is made per action item of
 * groupMenu, or of menuList when groupMenu is absent. Each is added to the group's tabContainer
 * with a click listener that calls group.selectTab with its index, and the first tab is selected
 * at the end.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;

public final class ContentTabBar extends RelativeLayout {

    final ContentActivityGroup group;

    public ContentTabBar(ContentActivityGroup group, Context context) {
        super(context);
        this.group = group;
        inflate(context, com.valvavex.jiaju.client1582500.R.layout.contenttab, this);
        // zidinfo takes priority and drives the tabs when present, with mitem only read. When
        // zidinfo is absent, menuList must be non-null, or the array creation in the else branch
        // throws.
        group.groupMenu = (ChannelItem)group.getIntent().getSerializableExtra("zidinfo");
        group.menuList = (CardItem)group.getIntent().getSerializableExtra("mitem");
        group.contentLayout = (LinearLayout)findViewById(com.valvavex.jiaju.client1582500.R.id.Container);
        group.contentArea.setOnTouchListener(new TabTouchListener(this, group));
        group.backButton.setOnClickListener(new TabBackClickListener(this, group));
        group.menuButton.setOnClickListener(new TabMenuClickListener(this, group));
        // currentIndex is set before the loops, so the item at index 0 gets the selected colours
        // and is also the tab selected at the end.
        group.currentIndex = 0;
        if(group.groupMenu != null)
        {
            group.menuItems = new SubTabItemView[group.groupMenu.actionItems.size()];
            for(int i = 0; i < group.groupMenu.actionItems.size(); i++)
            {
                group.menuItems[i] = new SubTabItemView(group, context);
                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                group.menuItems[i].setLayoutParams(layoutparams);
                // An empty actionName is replaced in the model object itself with the channel
                // string, so anything reading actionItems afterwards sees the substituted name
                // too.
                if(group.groupMenu.actionItems.get(i).actionName.equals(""))
                    group.groupMenu.actionItems.get(i).actionName = getResources().getString(com.valvavex.jiaju.client1582500.R.string.channel);
                group.menuItems[i].tabNameView.setText(group.groupMenu.actionItems.get(i).actionName);
                // Only the tab matching currentIndex uses submenuCurrentColor for both its text
                // and its indicator. Every other tab gets the navitemunpressColor indicator and
                // submenuOtherColor text.
                if(group.currentIndex == i)
                {
                    group.menuItems[i].tabNameView.setTextColor(getResources().getColor(com.valvavex.jiaju.client1582500.R.color.submenuCurrentColor));
                    group.menuItems[i].tabSelectView.setBackgroundColor(getResources().getColor(com.valvavex.jiaju.client1582500.R.color.submenuCurrentColor));
                } else
                {
                    group.menuItems[i].tabSelectView.setBackgroundColor(getResources().getColor(com.valvavex.jiaju.client1582500.R.color.navitemunpressColor));
                    group.menuItems[i].tabNameView.setTextColor(getResources().getColor(com.valvavex.jiaju.client1582500.R.color.submenuOtherColor));
                }
                // This branch uses TabItemClickListener and the menuList branch uses
                // ChannelItemClickListener; both end in group.selectTab(index).
                group.menuItems[i].setOnClickListener(new TabItemClickListener(this, group, i));
                group.tabContainer.addView(group.menuItems[i]);
            }
        } else
        {
            // Same construction as the branch above, but over menuList; an empty list gives a
            // zero-length array and adds no tabs.
            group.menuItems = new SubTabItemView[group.menuList.actionItems.size()];
            for(int j = 0; j < group.menuList.actionItems.size(); j++)
            {
                group.menuItems[j] = new SubTabItemView(group, context);
                RelativeLayout.LayoutParams layoutparams1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                group.menuItems[j].setLayoutParams(layoutparams1);
                if(group.menuList.actionItems.get(j).actionName.equals(""))
                    group.menuList.actionItems.get(j).actionName = getResources().getString(com.valvavex.jiaju.client1582500.R.string.channel);
                group.menuItems[j].tabNameView.setText(group.menuList.actionItems.get(j).actionName);
                if(group.currentIndex == j)
                {
                    group.menuItems[j].tabNameView.setTextColor(getResources().getColor(com.valvavex.jiaju.client1582500.R.color.submenuCurrentColor));
                    group.menuItems[j].tabSelectView.setBackgroundColor(getResources().getColor(com.valvavex.jiaju.client1582500.R.color.submenuCurrentColor));
                } else
                {
                    group.menuItems[j].tabSelectView.setBackgroundColor(getResources().getColor(com.valvavex.jiaju.client1582500.R.color.navitemunpressColor));
                    group.menuItems[j].tabNameView.setTextColor(getResources().getColor(com.valvavex.jiaju.client1582500.R.color.submenuOtherColor));
                }
                group.menuItems[j].setOnClickListener(new ChannelItemClickListener(this, group, j));
                group.tabContainer.addView(group.menuItems[j]);
            }
        }
        // Runs only after every item is in menuItems and tabContainer, so selectTab sees the
        // complete set.
        group.selectTab(group.currentIndex);
    }

}
