package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ListViewHolder {
	ImageView icon;
	ImageView thumbnail;
	TextView titleView;
	TextView subtitleView;
	TextView summaryView;
	TextView countView;
	TextView loadingView;
	RelativeLayout actionBar;
	TextView actionView;
	TextView timeView;
	ImageView flagIcon;
	
	private ListViewHolder(FullListAdapter2 act) {}

	ListViewHolder(FullListAdapter2 act, byte unused) {
		this(act);
	}
}
