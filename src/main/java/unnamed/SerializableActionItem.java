/*
 * Subclass of ContentItem that adds only a fixed serialization version id.
 */
package unnamed;

public final class SerializableActionItem extends ContentItem {
	private static final long serialVersionUID = 4928038244174773571L;
}
