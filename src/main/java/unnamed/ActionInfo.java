package unnamed;

public final class ActionInfo {
	
	public Boolean enabled = false;
	
	public String label = "";
	
	public String caption = "";
	
	public ActionKind type = ActionKind.OTHER;
	
	public String content = "";
	
	public Boolean required = false;
}
