package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.main;

// 主页频道网格 / 列表与底部菜单的点击：多个动作的频道打开分组页，否则直接执行动作
public final class ItemClickHandler implements AdapterView.OnItemClickListener {

	private main activity;

	public ItemClickHandler(main activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The bottom menu grid shares this listener; its positions index bottomItems, not channel
		// items.
		if (parent == this.activity.bottomGrid) {
			ActionUtil.perform(this.activity, (ActionItem) this.activity.bottomItems.get(position));
			return;
		}
		ChannelItem item = (ChannelItem) this.activity.response.items.get(position);
		// A channel with several actions opens the group page with the whole item. An empty action
		// list does nothing.
		if (item.actionItems.size() > 1) {
			Intent intent = new Intent(this.activity, ContentActivityGroup.class);
			intent.putExtra("zidinfo", item);
			this.activity.startActivity(intent);
		} else if (item.actionItems.size() == 1) {
			ActionUtil.perform(this.activity, item.actionItems.get(0));
		}
	}
}
