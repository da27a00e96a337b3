package unnamed;

public final class GalleryCatalogItem extends ContentItem
{
	private static final long serialVersionUID = -2381610036765268920L;
	
	GalleryCatalogItem(String title)
	{
		this.title = title;
	}
}
