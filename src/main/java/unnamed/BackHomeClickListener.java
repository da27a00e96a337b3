/*
 * Returns to the main screen from a catalog menu row, starting it with the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.main;

final class BackHomeClickListener implements View.OnClickListener
{
	private CatalogMenuAdapter adapter;
	
	BackHomeClickListener(CatalogMenuAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	public final void onClick(View v)
	{
		Intent intent = new Intent(adapter.context, main.class);
		// CLEAR_TOP removes any activities above an existing main instance, and SINGLE_TOP reuses
		// that instance instead of creating a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.context.startActivity(intent);
	}
}
