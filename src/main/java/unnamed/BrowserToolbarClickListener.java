/*
 * Click handler that hands the screen over to the toolbar: it hides the go-back and menu buttons
 * and shows the toolbar, all on the activity reached through the owning web page view.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WebActivity;

final class BrowserToolbarClickListener implements View.OnClickListener
{
    private WebPageView owner;
    
    BrowserToolbarClickListener(WebPageView webPageView, WebActivity webActivity)
    {
        this.owner = webPageView;
    }

    public final void onClick(View view)
    {
        WebActivity.getGoBackButton(this.owner.activity).setVisibility(View.GONE);
        WebActivity.getMenuButton(this.owner.activity).setVisibility(View.GONE);
        WebActivity.getToolbar(this.owner.activity).setVisibility(View.VISIBLE);
    }
}
