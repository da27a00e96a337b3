/*
 * Tweet subtype that marks the list footer. Its text holds the footer label.
 */
package unnamed;

public final class SeeMoreItem extends Tweet {

	private static final long serialVersionUID = -8846150665668680502L;

    SeeMoreItem(String text) {
        super();
        this.text = text;
    }
}
