/*
 * Refreshes the web page's navigation controls after a page finishes loading; it is posted to the
 * activity's handler. It locks or unlocks the forward button, then refreshes the menu list and
 * title. These go on the activity itself, or on the shared ContentActivityGroup views when the
 * activity is in inner mode.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.WebActivity;

final class UpdateNavRunnable implements Runnable
{
    private WebViewCallback client;
    
    UpdateNavRunnable(WebViewCallback webViewCallback)
    {
        this.client = webViewCallback;
    }

    public final void run()
    {
    	// The locked forward image shows only when the forward stack holds at most one entry and
    	// the web view itself cannot go forward.
    	if ((this.client.owner.activity.forwardStack.size() <= 1) && (!this.client.owner.activity.webView.canGoForward()))
    		WebActivity.getForwardButton(this.client.owner.activity).setImageResource(R.drawable.button_icon_browserforward_lock);
    	else
    		WebActivity.getForwardButton(this.client.owner.activity).setImageResource(R.drawable.button_icon_browserforward);
    	
	    if(!this.client.owner.activity.innerMode)
	    {
	        this.client.owner.activity.menuBar.setlistAdapter(this.client.owner.activity, null);
	        
	        // A null or empty title leaves the old text in place. The title is parsed as HTML, so
	        // any entities in it are rendered.
	        if(this.client.owner.activity.pageTitle != null && !this.client.owner.activity.pageTitle.equals(""))
	        	this.client.owner.activity.titleText.setText(Html.fromHtml(this.client.owner.activity.pageTitle));
	        
	    } else
	    {
	        ContentActivityGroup.menuBar.setlistAdapter(this.client.owner.activity, null);
	        ContentActivityGroup.titleText.setText(Html.fromHtml(this.client.owner.activity.pageTitle));
	    }
    }
}
