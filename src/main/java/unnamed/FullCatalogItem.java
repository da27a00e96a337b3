package unnamed;

public final class FullCatalogItem extends ContentItem
{
	private static final long serialVersionUID = 993108215512626027L;
	
	FullCatalogItem(String title)
	{
		this.title = title;
	}
}
