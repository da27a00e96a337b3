/*
 * Finishes the full catalog list activity when clicked, reaching it through the layout that
 * created this listener.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class BackClickListener2 implements View.OnClickListener
{
	private CListFullLayout ui;
	BackClickListener2(CListFullLayout ui, CListFullActivity activity)
	{
		this.ui = ui;
	}
	
	public final void onClick(View v)
    {
        ui.activity.finish();
    }
}
