/*
 * Holds one push notice. The JsonObject constructor fills each field only when its key is present
 * and not JSON null, and otherwise uses 0 or "".
 */
package unnamed;

// 推送 / 新内容提醒的数据：SCID、SoftID、最新 ID、提示内容、追踪类型与 ID
public class AlarmData {
	public int scid;
	public int softId;
	public long newLastId;
	public String newContent = "";
	public int zhuiType;
	public int zhuiId;

	public AlarmData() {
	}

	// 推送报文的 JSON，键与 Bundle 中的键相同
	public AlarmData(JsonObject json) throws ParseException {
		this.scid = json.has("SCID") ? json.getInt("SCID") : 0;
		this.softId = json.has("SoftID") ? json.getInt("SoftID") : 0;
		try {
			// NewLastID is read as text and then parsed to a long, so both "123" and 123 work. A
			// non-numeric value raises ParseException rather than NumberFormatException.
			this.newLastId = json.has("NewLastID") ? Long.parseLong(json.getString("NewLastID")) : 0L;
		} catch (NumberFormatException e) {
			throw new ParseException("NewLastID is not a number");
		}
		this.newContent = json.has("NewContent") ? json.getString("NewContent") : "";
		this.zhuiType = json.has("ZhuiType") ? json.getInt("ZhuiType") : 0;
		this.zhuiId = json.has("ZhuiID") ? json.getInt("ZhuiID") : 0;
	}
}
