/*
 * ActionCategory that is built with only its category name set.
 */
package unnamed;

public final class ListSeeMoreGroup  extends ActionCategory
{
	private static final long serialVersionUID = -7839830289773029825L;

	ListSeeMoreGroup(String cataName)
	{
		this.cataName = cataName;
	}
}
