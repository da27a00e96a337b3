/*
 * Background shake fetch: it marks the activity busy and loads one result page at the activity's
 * picture size. It then either posts the refresh task with the first item or schedules another
 * update.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.CShakeActivity;

public final class ShakeLoadTask implements Runnable {
	private CShakeActivity activity;

	public ShakeLoadTask(CShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			CShakeActivity.setBusy(this.activity, true);
			CShakeActivity.setResultPage(this.activity, AppHelper.loadList(this.activity, CShakeActivity.getActionItem(this.activity), 0, CShakeActivity.getPicSize(this.activity),
					false));

			// A failed status, an empty result (get(0) throws) and any other exception all end in
			// scheduleUpdate.
			if (!CShakeActivity.getResultPage(this.activity).statusInfo.success) {
				this.activity.scheduleUpdate();
			} else {
				CShakeActivity.setShakeResult(this.activity, (ContentItem) CShakeActivity.getResultPage(this.activity).cItems.get(0));
				CShakeActivity.getUiHandler(this.activity).post(CShakeActivity.getRefreshTask(this.activity));
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.activity.scheduleUpdate();
		}
	}
}
