/*
 * Runs as an AsyncTask. moving is set true on the UI thread before the background loop starts and
 * false after it returns. The loop only sleeps 10 ms between steps and publishes signed step
 * sizes, which reach activity.rollLayout on the UI thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.valvavex.jiaju.client1582500.BaseActivity;

// 滑动菜单动画：参数 {距离, 每步像素}，每隔几毫秒移动一步直到走完距离
public class LayoutSlideTask extends AsyncTask<Integer, Integer, Void> {

	private BaseActivity activity;

	public LayoutSlideTask(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.moving = true;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		int remaining = params[0];
		int step = params[1];
		// A zero step could never finish, so the task ends at once. onPostExecute still clears
		// moving.
		if (step == 0)
			return null;
		while (remaining > 0) {
			// For example, distance 25 and step −10 publish −10, −10, −5. The sign of step gives
			// the direction, and a distance of 0 or less publishes nothing.
			int move = Math.min(Math.abs(step), remaining);
			remaining -= move;
			publishProgress(step > 0 ? move : -move);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// An interrupt ends the slide early, leaving the layout only part of the way
				// moved.
				break;
			}
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		activity.rollLayout(values[0]);
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.moving = false;
	}
}
