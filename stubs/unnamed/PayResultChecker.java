package unnamed;

/**
 * Stand-in for the Alipay sample's ResultChecker (PayResultChecker to the app): checks the RSA signature of the
 * answer's result part, resultStatus={..};memo={..};result={<signed content>&sign_type="RSA"&sign="<base64>"},
 * with the app's own AppHelper.verifySignature and the key the order gave.
 * checkSign answers 2 signed, 1 check failed, 0 nothing signed to check (e.g. a cancelled payment);
 * a success ({9000}) without a signed result fails.
 */
public class PayResultChecker {
	public static final int RESULT_INVALID_PARAM = 0;
	public static final int RESULT_CHECK_SIGN_FAILED = 1;
	public static final int RESULT_CHECK_SIGN_SUCCEED = 2;

	private String content;

	public PayResultChecker(String content) {
		this.content = content;
	}

	public int checkSign(String publicKey) {
		boolean success = content.contains("resultStatus={9000}");
		int start = content.indexOf("result={") + "result={".length();
		int end = content.lastIndexOf('}');
		String result = start < "result={".length() || end < start ? "" : content.substring(start, end);
		int signTypeAt = result.indexOf("&sign_type=");
		int signAt = result.indexOf("&sign=");
		if (signTypeAt < 0 || signAt < 0)
			return success ? RESULT_CHECK_SIGN_FAILED : RESULT_INVALID_PARAM;
		String signed = result.substring(0, signTypeAt);
		String signType = value(result.substring(signTypeAt + "&sign_type=".length()));
		String sign = value(result.substring(signAt + "&sign=".length()));
		if (!signType.equalsIgnoreCase("RSA") || !AppHelper.verifySignature(signed, sign, publicKey))
			return RESULT_CHECK_SIGN_FAILED;
		return RESULT_CHECK_SIGN_SUCCEED;
	}

	// the value up to the next '&', without its quotes
	private static String value(String rest) {
		int end = rest.indexOf('&');
		return (end < 0 ? rest : rest.substring(0, end)).replace("\"", "");
	}
}
