/*
 * ContentItem that is built with only its title set.
 */
package unnamed;

public final class ListSeeMoreItem extends ContentItem
{
	private static final long serialVersionUID = -2381610036765268920L;
	
	ListSeeMoreItem(String title)
	{
		this.title = title;
	}
}
