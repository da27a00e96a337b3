/*
 * A checked exception for parse failures. The Throwable constructor copies the cause's message and
 * keeps the cause.
 */
package unnamed;

// JSON 解析失败：缺少键或类型不符
public class ParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public ParseException(String message) {
		super(message);
	}

	public ParseException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
