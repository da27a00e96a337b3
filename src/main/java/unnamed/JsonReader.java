package unnamed;

import java.io.IOException;
import java.io.Reader;

// 读取整段 JSON 文本，交给 JsonObject
public class JsonReader {
	final String text;

	public JsonReader(Reader reader) throws IOException {
		StringBuilder sb = new StringBuilder();
		char[] buf = new char[4096];
		int n;
		try {
			// Reads to the end of the stream; the reader is closed even if reading fails.
			while ((n = reader.read(buf)) > 0)
				sb.append(buf, 0, n);
		} finally {
			reader.close();
		}
		text = sb.toString();
	}
}
