/*
 * ChannelItem subclass whose constructor only sets the inherited name.
 */
package unnamed;

public final class SeeMoreItem2  extends ChannelItem {

	private static final long serialVersionUID = -2390028281636672044L;

	SeeMoreItem2(String name) {
	this.name =name;
}
}
