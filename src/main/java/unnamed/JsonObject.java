/*
 * Wraps one org.json JSONObject. Every getter except getInt first checks has, so a missing key and
 * an explicit JSON null both raise ParseException. getInt raises it for both as well, through
 * org.json's own JSONException.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// org.json 的薄封装：缺少的键或错误的类型抛出 ParseException
public class JsonObject {
	final JSONObject json;

	JsonObject(JSONObject json) {
		this.json = json;
	}

	/**
	 * Text that is not a JSON object, an array for example, fails inside org.json and comes out as
	 * ParseException. A null text also ends as ParseException, through the NullPointerException
	 * branch.
	 */
	public JsonObject(String text) throws ParseException {
		try {
			json = new JSONObject(text);
		} catch (JSONException e) {
			throw new ParseException(e);
		} catch (NullPointerException e) {
			throw new ParseException("empty JSON text");
		}
	}

	/**
	 * Parses the reader's text field in one call.
	 */
	public JsonObject(JsonReader reader) throws ParseException {
		this(reader.text);
	}

	public boolean has(String key) {
		// isNull is true both for a missing key and for JSONObject.NULL, so has is false in both
		// cases.
		return json.has(key) && !json.isNull(key);
	}

	public String getString(String key) throws ParseException {
		Object value = value(key);
		if (value instanceof JSONObject || value instanceof JSONArray)
			throw new ParseException(key + " is not a string");
		// Numbers and booleans are returned as text: 12 gives "12", and true gives "true".
		return value.toString();
	}

	public int getInt(String key) throws ParseException {
		try {
			// Android's org.json converts numeric strings and truncates decimals: "12" gives 12,
			// and 3.9 gives 3.
			return json.getInt(key);
		} catch (JSONException e) {
			throw new ParseException(e);
		}
	}

	public boolean getBoolean(String key) throws ParseException {
		Object value = value(key);
		// Numbers count by their int value: 2.7 gives 2, so true, and 0.5 gives 0, so false.
		// Strings are accepted as true/false in any case or as 1/0. "yes" throws.
		if (value instanceof Boolean)
			return (Boolean) value;
		if (value instanceof Number)
			return ((Number) value).intValue() != 0;
		if ("true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString()))
			return true;
		if ("false".equalsIgnoreCase(value.toString()) || "0".equals(value.toString()))
			return false;
		throw new ParseException(key + " is not a boolean");
	}

	public JsonObject getObject(String key) throws ParseException {
		Object value = value(key);
		if (!(value instanceof JSONObject))
			throw new ParseException(key + " is not an object");
		// Each call creates a new wrapper around the same underlying JSONObject.
		return new JsonObject((JSONObject) value);
	}

	public JsonObject getJsonObject(String key) throws ParseException {
		return getObject(key);
	}

	public JsonArray getArray(String key) throws ParseException {
		Object value = value(key);
		if (!(value instanceof JSONArray))
			throw new ParseException(key + " is not an array");
		// Each call copies the whole array into a new JsonArray, so repeated calls repeat the
		// work.
		return new JsonArray((JSONArray) value);
	}

	public JsonArray getJsonArray(String key) throws ParseException {
		return getArray(key);
	}

	private Object value(String key) throws ParseException {
		if (!has(key))
			throw new ParseException("no value for " + key);
		// The has check above guarantees a non-null value here.
		return json.opt(key);
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
