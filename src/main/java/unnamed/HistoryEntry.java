package unnamed;

public final class HistoryEntry {
	
	public String text = "";
	public boolean flag = false;
	
	public HistoryEntry(String text, boolean isHostIP, boolean flag) {
		this.text = text;
		this.flag = flag;
	}
}
