package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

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
		ArrayList data = new ArrayList();
		HashMap item = new HashMap();
		item.put("text", text);
		data.add(item);
	}
}
