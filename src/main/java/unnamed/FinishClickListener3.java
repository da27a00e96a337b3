/*
 * Closes the image viewer when the attached view is clicked, popping it off the task.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ImageViewerActivity;

//完成单击
public final class FinishClickListener3 implements View.OnClickListener {

	private ImageViewerActivity activity;
	
	public FinishClickListener3(ImageViewerActivity _activity)
	{
		this.activity=_activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
