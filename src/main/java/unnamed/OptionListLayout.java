/*
 * Builds the option screen. It inflates the option layout into itself, gives the list view to the
 * activity and sets up the activity's title bar with a back button and no menu. Last, it has the
 * activity fill the items.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.OptionListActivity;
import com.valvavex.jiaju.client1582500.R;

public final class OptionListLayout extends RelativeLayout {

	final OptionListActivity activity;

	public OptionListLayout(OptionListActivity activity, Context context) {
		super(context);

		this.activity = activity;
		inflate(context, R.layout.option, this);
		// optionList is assigned before fillItems runs, since filling is done through the
		// activity.
		activity.optionList = (ListView) findViewById(R.id.optionlist);
		activity.optionList.setDividerHeight(1);
		// The title bar fields used below are touched only after initView has run.
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.menuBar.setVisibility(View.GONE);
		activity.btn_menu.setVisibility(View.GONE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		activity.btn_left.setOnClickListener(new OptionBackClickListener(this, activity));
		// Filling comes last, after the list view and title bar are configured.
		OptionListActivity.fillItems(activity);
	}
}
