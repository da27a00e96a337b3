/*
 * Holds one history entry's text and whether it came from a web view.
 */
package unnamed;

public final class HistoryEntry {
	
	public String text = "";
	public boolean fromWebView = false;
	
	public HistoryEntry(String text, boolean isRootPage, boolean fromWebView) {
		this.text = text;
		this.fromWebView = fromWebView;
	}
}
