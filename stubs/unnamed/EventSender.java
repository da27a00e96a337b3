package unnamed;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CNZZ analytics SDK's uploader (EventSender), whose service and format can't be had here.
 * Analytics is not rebuilt: the batch the app's EventCache hands over is kept in memory as the upload, then the
 * cache is cleared and the send answers true, as an accepted upload would.
 */
public class EventSender {
	public static final List<JSONArray> sent = new ArrayList<JSONArray>();

	/** flush marks a session end; an upload here is the same either way. */
	public static synchronized boolean send(boolean flush) {
		JSONArray batch = EventCache.loadSendEvents();
		if (batch != null && batch.length() > 0)
			sent.add(batch);
		EventCache.clearSendEvents();
		return true;
	}
}
