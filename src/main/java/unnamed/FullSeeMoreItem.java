/*
 * ContentItem that is built with only its title set.
 */
package unnamed;

public final class FullSeeMoreItem extends ContentItem
{
	private static final long serialVersionUID = 993108215512626027L;
	
	FullSeeMoreItem(String title)
	{
		this.title = title;
	}
}
