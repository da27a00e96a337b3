/*
 * Posted after a failed grid load; on the handler's thread it shows the activity's choice dialog
 * for the failed status.
 */
package unnamed;

final class GridLoadResultPoster implements Runnable {
	private GridLoadTask parent;
	private ApiStatus result;
	private String message;

	GridLoadResultPoster(GridLoadTask parent, ApiStatus result, String message) {
		this.parent = parent;
		this.result = result;
		this.message = message;
	}

	@Override
	public final void run() {
		this.parent.activity.showChoiceDialog(this.parent.activity, this.result);
	}
}
