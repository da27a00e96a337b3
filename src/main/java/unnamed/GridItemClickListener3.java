package unnamed;

import android.content.Context;
import android.view.View;

final class GridItemClickListener3 implements View.OnClickListener {
	private BottomGridAdapter adapter;
	private ActionItem item;

	GridItemClickListener3(BottomGridAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionUtil.start2((Context) adapter.context, item);
	}
}
