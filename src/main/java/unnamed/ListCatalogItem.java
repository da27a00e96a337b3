package unnamed;

public final class ListCatalogItem extends ContentItem
{
	private static final long serialVersionUID = -2381610036765268920L;
	
	ListCatalogItem(String title)
	{
		this.title = title;
	}
}
