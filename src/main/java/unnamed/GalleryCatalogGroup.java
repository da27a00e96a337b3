package unnamed;

public final class GalleryCatalogGroup  extends ActionCategory
{
	private static final long serialVersionUID = -7839830289773029825L;

	GalleryCatalogGroup(String cataName)
	{
		this.cataName = cataName;
	}
}
