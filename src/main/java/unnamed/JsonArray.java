/*
 * Copies an org.json array once, at construction. Each nested object is wrapped in a JsonObject,
 * and every other value, nested arrays included, is kept as org.json returned it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// JSON 数组：items 按顺序保存元素，对象元素为 JsonObject
public class JsonArray {
	public List<Object> items = new ArrayList<Object>();

	/**
	 * This constructor is package-private, so arrays are built inside this package, for example by
	 * JsonObject.getArray.
	 */
	JsonArray(JSONArray array) {
		for (int i = 0; i < array.length(); i++) {
			Object value = array.opt(i);
			items.add(value instanceof JSONObject ? new JsonObject((JSONObject) value) : value);
		}
	}

	/**
	 * An index out of range throws the list's IndexOutOfBoundsException, not ParseException. A
	 * JSON null or any other non-object element throws ParseException.
	 */
	public JsonObject get(int index) throws ParseException {
		Object value = items.get(index);
		if (!(value instanceof JsonObject))
			throw new ParseException("element " + index + " is not an object");
		return (JsonObject) value;
	}

	public JsonObject getJsonObject(int index) throws ParseException {
		return get(index);
	}
}
