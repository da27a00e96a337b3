/*
 * ActionCategory subtype that only fixes its serialization version identifier.
 */
package unnamed;

public final class SerializableListItem extends ActionCategory {
	private static final long serialVersionUID = -892905031929311426L;
}
