/*
 * Sends the user back to the main activity when a menu bar item is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.main;

//返回首页
final class BackHomeClickListener2 implements View.OnClickListener {

	private MenuBarAdapter adapter;
	
	BackHomeClickListener2(MenuBarAdapter adapter)
	{
		this.adapter=adapter;
	}
	
	@Override
	public final void onClick(View v) {
		Intent launchIntent = new Intent(adapter.context,main.class);  
        // CLEAR_TOP closes activities above an existing main instance, and SINGLE_TOP lets that
        // instance take the intent instead of a new copy.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.context.startActivity(launchIntent);				
	}
	
}
