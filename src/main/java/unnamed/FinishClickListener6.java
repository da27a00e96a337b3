/*
 * Click handler that closes the web page's activity by calling finish on it, reaching it through
 * the owning page view.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WebActivity;

final class FinishClickListener6 implements View.OnClickListener
{
    private WebPageView owner;
    
    FinishClickListener6(WebPageView webPageView, WebActivity webActivity)
    {
        this.owner = webPageView;
    }
    
    public final void onClick(View view)
    {
        this.owner.activity.finish();
    }
}
