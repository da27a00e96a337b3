package unnamed;

/**
 * Maps EventType ordinals to case numbers 1 to 6. Ordinals not listed stay 0, and a constant
 * missing at run time is skipped instead of failing class loading.
 */
final class EventSwitchMap {
	static final int[] ordinalToCaseMap = new int[EventType
			.values().length];
	static {
		try {
			ordinalToCaseMap[EventType.ACT_CREATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalToCaseMap[EventType.ACT_RESUME.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalToCaseMap[EventType.ACT_PAUSE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalToCaseMap[EventType.USER_ACC_LONG.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalToCaseMap[EventType.USER_BEGIN_LONG.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalToCaseMap[EventType.USER_END_LONG.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
	}
}
