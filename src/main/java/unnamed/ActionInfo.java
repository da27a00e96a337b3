/*
 * Mutable action record whose defaults (empty strings, false, OTHER) mean no field starts null.
 */
package unnamed;

public final class ActionInfo {
	
	public Boolean enabled = false;
	
	public String sourceId = "";
	
	public String pageParam = "";
	
	public ActionKind type = ActionKind.OTHER;
	
	public String content = "";
	
	public Boolean required = false;
}
