/*
 * Click handler for the person layout that runs the first action of the current shake result, read
 * when clicked rather than when created.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CShakeActivity;

final class ShakePersonClickListener implements View.OnClickListener {
	private ShakeRenderTask renderTask;

	ShakePersonClickListener(ShakeRenderTask owner) {
		this.renderTask = owner;
	}

	@Override
	public final void onClick(View v) {
		ActionUtil.perform(this.renderTask.activity, (ActionItem) CShakeActivity.getShakeResult(this.renderTask.activity).actionItems.get(0));
	}

}
