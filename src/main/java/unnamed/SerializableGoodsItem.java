/*
 * Subclass of ActionCategory that only pins a fixed serialization version id.
 */
package unnamed;

public final class SerializableGoodsItem extends ActionCategory {
	private static final long serialVersionUID = 6743961097064079874L;
}
