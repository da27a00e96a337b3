/*
 * Click handler that calls toggle on the map list activity's menu bar each time the view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListMapActivity;

public final class MapMenuClickListener implements View.OnClickListener
{
	private CListMapActivity activity;

	public MapMenuClickListener(CListMapActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		this.activity.menuBar.toggle();
	}
}
