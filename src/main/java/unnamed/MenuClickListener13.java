/*
 * Click handler that opens or closes the web page activity's menu bar by calling toggle on it.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WebActivity;

final class MenuClickListener13 implements View.OnClickListener
{
    private WebPageView owner;
    
    MenuClickListener13(WebPageView webPageView, WebActivity webActivity)
    {
        this.owner = webPageView;
    }

    public final void onClick(View view)
    {
        this.owner.activity.menuBar.toggle();
    }
}
