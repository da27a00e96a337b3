package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListGridActivity;

public final class GridChoiceClickListener implements DialogInterface.OnClickListener {
	private CharSequence[] items;

	private CListGridActivity activity;
	private ApiStatus labelMenu;

	public GridChoiceClickListener(CListGridActivity activity, ApiStatus labelMenu, CharSequence[] items) {
		this.activity = activity;
		this.labelMenu = labelMenu;
		this.items = items;
	}

	public final void onClick(DialogInterface dialog, int item) {
		if (item < labelMenu.suggestActions.size()) {
			ActionUtil.perform(activity, labelMenu.suggestActions.get(item));
		} else {
			if(item == labelMenu.suggestActions.size()) {
				if(!this.labelMenu.noRetry){
					Thread thread = new Thread(CListGridActivity.getLoadTask(activity));
					thread.start();
				}
			}
		}
	}
}
