package unnamed;

import android.view.View;

/**
 * Runs the tapped cell's action with the adapter's context.
 */
final class GridItemClickListener3 implements View.OnClickListener {
	private BottomGridAdapter adapter;
	private ActionItem item;

	GridItemClickListener3(BottomGridAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionUtil.start2(adapter.context, item);
	}
}
