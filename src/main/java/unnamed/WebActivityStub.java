package unnamed;

import com.valvavex.jiaju.client1582500.WebActivity;

final class WebActivityStub
{
    WebActivityStub(WebPageView webPageView, WebActivity webActivity)
    {
    }
}
