package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

		List<Map<String, Object>> pv = new ArrayList<Map<String, Object>>();
		Map<String, Object> kv = new HashMap<String, Object>();
		kv.put("text", this.message);
		pv.add(kv);
	}
}
