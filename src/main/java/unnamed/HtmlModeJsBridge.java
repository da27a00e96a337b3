package unnamed;

import com.valvavex.jiaju.client1582500.HtmlModeActivity;

/**
 * Holds no state; the activity argument is not kept.
 */
public final class HtmlModeJsBridge
{
  public HtmlModeJsBridge(HtmlModeActivity activity)
  {
  }
}
