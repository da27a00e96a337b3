package unnamed;

public final class FullCatalogGroup extends ActionCategory
{
	private static final long serialVersionUID = 8349953933591718290L;

	FullCatalogGroup(String cataName)
	{
		this.cataName = cataName;
	}
}
