/*
 * Posted by GridPageLoadTask when the server reports failure; on the UI thread it asks the
 * activity to show its choice dialog for the returned ApiStatus.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

final class GridPageErrorPoster implements Runnable {

	private GridPageLoadTask task;
	private ApiStatus result;
	private String text;

	GridPageErrorPoster(GridPageLoadTask task, ApiStatus result,
			String text) {
		this.task = task;
		this.result = result;
		this.text = text;
	}

	public final void run() {
		task.activity.showChoiceDialog(task.activity, result);

		// The text, the status returnCode, goes into a one-entry list of maps under the key
		// "text".
		ArrayList<HashMap<String, String>> tmplist = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> tmpmap = new HashMap<String, String>();
		tmpmap.put("text", text);
		tmplist.add(tmpmap);

	}

}
