/*
 * Posted by the gallery loader when a load returns a failed status; it shows the activity's
 * options dialog for that status on the UI thread.
 */
package unnamed;

final class GalleryListErrorPoster implements Runnable {
	private GalleryListLoader loader;
	private ApiStatus result;
	private String text;

	GalleryListErrorPoster(GalleryListLoader loader, ApiStatus result, String text) {
		this.loader = loader;
		this.result = result;
		this.text = text;
	}

	public final void run() {
		loader.activity.showOptionsDialog(loader.activity, result);
	}
}
