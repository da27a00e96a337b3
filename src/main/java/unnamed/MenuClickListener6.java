/*
 * Menu-button handler for the standalone grid page that toggles the activity's menu bar through
 * the page's activity reference.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListGridImgTxtActivity;

final class MenuClickListener6 implements View.OnClickListener
{
	private GridPageLayout page;

	MenuClickListener6(GridPageLayout page, CListGridImgTxtActivity activity) {
		this.page = page;
	}

	@Override
	public final void onClick(View view)
	{
		this.page.activity.menuBar.toggle();
	}
}
