/*
 * Enumerates event kinds, each carrying a display label identical to its constant name and a fixed
 * integer code.
 */
package unnamed;

public enum EventType {

    SESSION_START("SESSION_START", 0), 
    ACT_RESUME("ACT_RESUME", 1), 
    ACT_PAUSE("ACT_PAUSE", 2), 
    SESSION_END("SESSION_END", 3), 
    ACT_CREATE("ACT_CREATE", 4), 
    SENT_DATA("SENT_DATA", 5), 
    USER_ACC_LONG("USER_ACC_LONG", 101), 
    USER_BEGIN_LONG("USER_BEGIN_LONG", 111), 
    USER_END_LONG("USER_END_LONG", 121), 
    ERROR_EVENT("ERROR_EVENT", 10000), 
    GPS_EVENT("GPS_EVENT", 50);

    private final String label;
    /**
     * Codes are neither contiguous nor in declaration order (GPS_EVENT is 50 but declared after
     * ERROR_EVENT at 10000), so use getCode rather than ordinal() when a number is needed.
     */
    private final int code;

    private EventType(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public final String toString() {
        return label;
    }
}
