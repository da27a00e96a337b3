package unnamed;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

// Exposed to page scripts under the name "zhuievent"; declares no callable methods.
final class JsEventBridge {

	/**
	 * Both arguments are ignored, and the object holds no state.
	 */
	JsEventBridge(ContentShowLayout layout, ContentShowActivity activity) {
	}
}
