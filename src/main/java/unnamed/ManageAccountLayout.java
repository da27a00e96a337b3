/*
 * Builds the account management screen: it inflates the option layout into itself, sets up the
 * activity's title bar with a back icon and title, and fills its list with four entries. Back
 * finishes the activity, the menu button toggles the menu bar, and touches on the title bar or the
 * body hide it. List taps go to ManageAccountItemClickListener, which maps each position to a
 * screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.ManageAccountActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ManageAccountLayout extends RelativeLayout {

    final ManageAccountActivity activity;

    public ManageAccountLayout(ManageAccountActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.option, this);
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        // The list is stored on the activity and can only be found once inflate has added it to
        // this layout.
        activity.accountList = (ListView) findViewById(R.id.optionlist);
        activity.accountList.setDividerHeight(1);
        activity.btn_left.setImageDrawable(getResources()
                .getDrawable(R.drawable.button_icon_back));
        activity.btn_left.setOnClickListener(new ManageAccountBackClickListener(ManageAccountLayout.this, activity));
        activity.btn_menu.setOnClickListener(new ManageAccountMenuClickListener(ManageAccountLayout.this, activity));
        activity.titlebar.setOnTouchListener(new ManageAccountTitleTouchListener(ManageAccountLayout.this, activity));
        setOnTouchListener(new ManageAccountLayoutTouchListener(ManageAccountLayout.this, activity));
        activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(getResources().getString(R.string.accountmanagement));
        // Entry order defines the positions ManageAccountItemClickListener switches on; changing
        // it here changes which screen each row opens.
        activity.accountList.setAdapter(new ArrayAdapter(activity,
                android.R.layout.simple_list_item_1, new String[] {
                        activity.getString(R.string.changeusername),
                        activity.getString(R.string.password),
                        activity.getString(R.string.changeaccount),
                        activity.getString(R.string.userinfo) }));
        activity.accountList.setOnItemClickListener(new ManageAccountItemClickListener(ManageAccountLayout.this, activity));
    }
}
