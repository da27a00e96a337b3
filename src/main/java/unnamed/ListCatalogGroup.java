package unnamed;

public final class ListCatalogGroup  extends ActionCategory
{
	private static final long serialVersionUID = -7839830289773029825L;

	ListCatalogGroup(String cataName)
	{
		this.cataName = cataName;
	}
}
