package unnamed;

import com.valvavex.jiaju.client1582500.WebActivity;

final class WebPageJsBridge
{
    WebPageJsBridge(WebPageView webPageView, WebActivity webActivity)
    {
    }
}
