/*
 * ActionCategory that is built with only its category name set.
 */
package unnamed;

public final class FullSeeMoreGroup extends ActionCategory
{
	private static final long serialVersionUID = 8349953933591718290L;

	FullSeeMoreGroup(String cataName)
	{
		this.cataName = cataName;
	}
}
