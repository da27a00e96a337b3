/*
 * Background loader for ContentShowActivity that fetches a page through AppHelper.fetchShowPage
 * and turns it into content for the activity's WebView. The isLoading flag stops overlapping runs.
 * It reads the display width and the htmlshow preferences, then takes one of two paths. It either
 * loads the page's raw orgHtml into the WebView, or renders its list of TextRun items into
 * activity.htmlBuilder as styled HTML. View updates are posted to activity.handler as
 * ShowErrorRunnable, UpdateViewsRunnable, SetTitleRunnable or LoadDataRunnable, which reach the
 * activity through this loader's activity field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.valvavex.jiaju.client1582500.ContentShowActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class HtmlLoadRunnable implements Runnable {

  public HtmlLoadRunnable(ContentShowActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
	  try
	  {
        // A run started while another is in progress does nothing. isLoading is set true below and
        // cleared on every finishing path: the error branch, both success branches and the catch.
        if(!activity.isLoading)
        {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The content width is the screen width less 40 pixels; for example, a 720-pixel
            // display gives 680. A result of exactly zero falls back to 280. The value is later
            // sent as LimitWidth for images fetched through the image service.
            int screenWidth = displaymetrics.widthPixels - 40;
            if(screenWidth == 0)
                screenWidth = 280;
            AppHelper.logDebug("AppDebug", (new StringBuilder("screenwidth")).append(screenWidth).append(":").toString());
            activity.isLoading = true;
            // requestMode 1 starts a fresh document; any other mode keeps appending to the
            // existing htmlBuilder.
            if(activity.requestMode == 1)
                activity.htmlBuilder = new StringBuilder();
            SharedPreferences sharedpreferences = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
            // NoOptimize is the 0 or 1 flag that OptimizeModeMenuListener toggles, and it is
            // passed straight into the fetch. NightMode is copied onto the activity.
            int noOptimize = sharedpreferences.getInt("NoOptimize", 0);
            activity.nightMode = sharedpreferences.getBoolean("NightMode", false);
            activity.showPage = AppHelper.fetchShowPage(activity, activity.actionItem.zoneId, activity.actionItem.actionId, activity.sourceId, activity.actionItem.actionParam, activity.requestMode, noOptimize, activity.pageParam, activity.requestType, screenWidth, activity.actionItem, activity.requestType == "1");
            // requestType is reset to "0" once it has been passed to the fetch. The TextRun path
            // below sets it to an empty string instead.
            activity.requestType = "0";
            activity.progressDialog.dismiss();
            AppHelper.logDebug("AppDebug", "EndLoadingHtml");
            // On failure the status goes to ShowErrorRunnable on the handler, and nothing is
            // pushed onto backStack.
            if(!activity.showPage.statusInfo.success)
            {
                activity.progressDialog.dismiss();
                activity.isLoading = false;
                ApiStatus apistatus = activity.showPage.statusInfo;
                activity.handler.post(new ShowErrorRunnable(this, apistatus));
            } else
            {
                // A successful load pushes the source id and root-page flag onto backStack, then
                // marks any later page as non-root.
                activity.backStack.push(new HistoryEntry(activity.sourceId, activity.isRootPage, false));
                activity.isRootPage = false;
                activity.pendingReload = false;
                activity.pageInfo = activity.showPage.pageInfo;
                activity.originalUrl = activity.showPage.url;
                // hasHeader records whether corpTitle, corpAddDate or corpSource was written, so
                // the 20-pixel spacer follows the header only when at least one of them exists.
                boolean hasHeader = false;
                if(!activity.showPage.corpTitle.equals(""))
                {
                    // A non-empty corpTitle also replaces the page title that the title runnables
                    // display.
                    activity.showPage.title = activity.showPage.corpTitle;
                    activity.htmlBuilder.append((new StringBuilder("<div style=\"text-align:center;font-size:larger;color:#000000;font-weight:bold\">")).append(activity.showPage.corpTitle).append("</div>").toString());
                    hasHeader = true;
                }
                if(!activity.showPage.corpAddDate.equals(""))
                {
                    activity.htmlBuilder.append((new StringBuilder("<div style=\"text-align:center;font-size:small;color:#cccccc;margin-top:10px;\">")).append(activity.showPage.corpAddDate).append("</div>").toString());
                    hasHeader = true;
                }
                if(!activity.showPage.corpSource.equals(""))
                {
                    hasHeader = true;
                    activity.htmlBuilder.append((new StringBuilder("<div style=\"text-align:center;font-size:small;color:#cccccc;\">")).append(activity.getString(R.string.source)).append(":").append(activity.showPage.corpSource).append("</div>").toString());
                }
                if(hasHeader)
                    activity.htmlBuilder.append("<div style='height:20px;'></div>");
                // A page carrying its own orgHtml never gets the settings entry.
                if(!activity.showPage.orgHtml.equals(""))
                    activity.hideSettings = true;
                // activity.actionItems and showPage.actionItems are the same list object after
                // this assignment, so the insert below changes both.
                activity.actionItems = activity.showPage.actionItems;
                // Unless settings are hidden, an ActionItem with uiControl 101 is put at the front
                // of the action list.
                if(!activity.hideSettings)
                {
                    ActionItem actionitem = new ActionItem();
                    actionitem.uiControl = 101;
                    activity.actionItems.add(0, actionitem);
                }
                // The menu and title refresh is posted before the body is loaded, on both paths.
                activity.handler.post(new UpdateViewsRunnable(this));
                activity.originalUrl = activity.showPage.url;
                // Raw HTML path: orgHtml is loaded unchanged, with the page url as the base, or
                // the API url when that is empty. Zoom, script-opened windows, multiple windows
                // and the wide viewport are turned off, and network images are blocked.
                if(!activity.showPage.orgHtml.equals(""))
                {
                    String baseUrl = activity.showPage.url;
                    if(baseUrl.equals(""))
                        baseUrl = ApiHelper.getApiUrl(activity, "");
                    activity.webView.getSettings().setSupportZoom(false);
                    activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                    activity.webView.getSettings().setSupportMultipleWindows(false);
                    activity.webView.getSettings().setUseWideViewPort(false);
                    activity.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                    activity.webView.getSettings().setBlockNetworkImage(true);
                    activity.webView.loadDataWithBaseURL(baseUrl, activity.showPage.orgHtml, "text/html", "utf-8", "");
                    activity.hideSettings = true;
                    activity.handler.post(new SetTitleRunnable(this));
                    activity.isLoading = false;
                } else
                {
                    // TextRun path: each item becomes one div or span, styled with its fore and
                    // back colours and optionally wrapped in strong.
                    activity.requestType = "";
                    activity.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                    activity.webView.getSettings().setUseWideViewPort(false);
                    ArrayList items = activity.showPage.items;
                    int count = items.size();
                    int index = 0;
                    // render each text run as HTML according to its type
                    while(index < count) 
                    {
                        TextRun textrun = (TextRun)items.get(index);
                        if(textrun.isDiv)
                            activity.htmlBuilder.append("<div style=\"");
                        else
                            activity.htmlBuilder.append("<span style=\"");
                        if(!textrun.foreColor.equals(""))
                            activity.htmlBuilder.append((new StringBuilder("color:")).append(textrun.foreColor).append(";").toString());
                        if(!textrun.backColor.equals(""))
                            activity.htmlBuilder.append((new StringBuilder("background-color:")).append(textrun.backColor).append(";").toString());
                        activity.htmlBuilder.append("\">");
                        if(textrun.strong)
                            activity.htmlBuilder.append("<strong>");
                        // The run type picks the inner markup. Text is always rewritten with CRLF
                        // as line-break tags and each space as a non-breaking space entity. Links
                        // use the prefixes actionitems:, actionitem:, action:, nav:, link:, down:,
                        // video:, img: and innerurl:, each carrying the run's target, navId or
                        // imageUrl. A type with no case leaves its wrapper empty.
                        switch(textrun.type)
                        {
                        case 0:
                            activity.htmlBuilder.append(textrun.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;"));
                            break;

                        default:
                            break;

                        // Types -4, -5 and 8 emit nothing when target is empty. Otherwise the link
                        // shows the image at imageUrl directly, or the text when imageUrl is
                        // empty.
                        case -4:
                            if(!textrun.target.equals(""))
                            {
                                activity.htmlBuilder.append((new StringBuilder("<a href=\"actionitems:")).append(textrun.target).append("\">").toString());
                                if(!textrun.imageUrl.equals(""))
                                {
                                    activity.htmlBuilder.append((new StringBuilder("<img src=\"")).append(textrun.imageUrl).append("\"/> </a>").toString());
                                } else
                                {
                                    activity.htmlBuilder.append((new StringBuilder()).append(textrun.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")).append("</a>").toString());
                                }
                            }
                            break;

                        case -5:
                            if(!textrun.target.equals(""))
                            {
                                activity.htmlBuilder.append((new StringBuilder("<a href=\"actionitem:")).append(textrun.target).append("\">").toString());
                                if(!textrun.imageUrl.equals(""))
                                {
                                    activity.htmlBuilder.append((new StringBuilder("<img src=\"")).append(textrun.imageUrl).append("\"/> </a>").toString());
                                } else
                                {
                                    activity.htmlBuilder.append((new StringBuilder()).append(textrun.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")).append("</a>").toString());
                                }
                            }
                            break;

                        // Type -3 is centred and always emits a link, even when target is empty.
                        // Its image, like those of types 2 and 3, is fetched through the image
                        // service with LimitWidth set to screenWidth and the common parameters
                        // appended.
                        case -3:
                            activity.htmlBuilder.append((new StringBuilder("<center><a href=\"action:")).append(textrun.target).append("\">").toString());
                            if(textrun.imageUrl.equals(""))
                            {
                                activity.htmlBuilder.append(textrun.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;"));
                            } else
                            {
                                activity.htmlBuilder.append((new StringBuilder("<img src=\"http://apiimg.vendor.example/utility/ImageShow.ashx?LimitWidth=")).append(screenWidth).append("&U=").append(textrun.imageUrl).append(ApiHelper.buildCommonParams(activity)).append("\"/> ").toString());
                            }
                            activity.htmlBuilder.append("</a></center>");
                            break;

                        case -2:
                            activity.htmlBuilder.append("<hr style=\"border:1px solid black\"/>");
                            break;

                        // Type -1 links by navId rather than by target.
                        case -1:
                            activity.htmlBuilder.append((new StringBuilder("<a href=\"nav:")).append(textrun.navId).append("\">").append(textrun.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")).append("</a>").toString());
                            break;

                        case 1:
                            activity.htmlBuilder.append((new StringBuilder("<a href=\"link:")).append(textrun.target).append("\">").append(textrun.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")).append("</a>").toString());
                            break;

                        // Types 5 and 7 differ only in the line break that follows a type-5 link.
                        case 5:
                            activity.htmlBuilder.append((new StringBuilder("<a href=\"down:")).append(textrun.target).append("\">").append(textrun.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")).append("</a><br />").toString());
                            break;

                        case 7:
                            activity.htmlBuilder.append((new StringBuilder("<a href=\"down:")).append(textrun.target).append("\">").append(textrun.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")).append("</a>").toString());
                            break;

                        case 6:
                            activity.htmlBuilder.append((new StringBuilder("<a href=\"video:")).append(textrun.target).append("\">").append(textrun.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")).append("</a>").toString());
                            break;

                        // Type 4 shows the inlinepage string between bracket characters instead of
                        // the run's text.
                        case 4:
                            activity.htmlBuilder.append((new StringBuilder("<a href=\"link:")).append(textrun.target).append("\">\u3010").append(activity.getString(R.string.inlinepage)).append("\u3011</a>").toString());
                            break;

                        // Types 3 and 2 follow the ShowImg preference, which defaults to 1. A
                        // value of 1 shows the image; any other value shows the img string in
                        // brackets. Type 3 links to target, while type 2 links to imageUrl with
                        // the img: prefix.
                        case 3:
                            int showImg = sharedpreferences.getInt("ShowImg", 1);
                                activity.htmlBuilder.append((new StringBuilder("<a href=\"link:")).append(textrun.target).append("\">").toString());
                                if(showImg == 1)
                                    activity.htmlBuilder.append((new StringBuilder("<img src=\"http://apiimg.vendor.example/utility/ImageShow.ashx?LimitWidth=")).append(screenWidth).append("&U=").append(textrun.imageUrl).append(ApiHelper.buildCommonParams(activity)).append("\"/> ").toString());
                                else
                                    activity.htmlBuilder.append((new StringBuilder("\u3010")).append(activity.getString(R.string.img)).append("\u3011").toString());
                            activity.htmlBuilder.append("</a>");
                            break;

                        case 2:
                            if(sharedpreferences.getInt("ShowImg", 1) == 1)
                            {
                                activity.htmlBuilder.append((new StringBuilder("<a href=\"img:")).append(textrun.imageUrl).append("\"><img src=\"http://apiimg.vendor.example/utility/ImageShow.ashx?LimitWidth=").append(screenWidth).append("&U=").append(textrun.imageUrl).append(ApiHelper.buildCommonParams(activity)).append("\"/></a>").toString());
                            } else
                            {
                                activity.htmlBuilder.append((new StringBuilder("<a href=\"img:")).append(textrun.imageUrl).append("\">\u3010").append(activity.getString(R.string.img)).append("\u3011</a>").toString());
                            }
                            break;

                        case 8:
                            if(!textrun.target.equals(""))
                            {
                                activity.htmlBuilder.append((new StringBuilder("<a href=\"innerurl:")).append(textrun.target).append("\">").toString());
                                if(!textrun.imageUrl.equals(""))
                                {
                                    activity.htmlBuilder.append((new StringBuilder("<img src=\"")).append(textrun.imageUrl).append("\"/> </a>").toString());
                                } else
                                {
                                    activity.htmlBuilder.append((new StringBuilder()).append(textrun.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")).append("</a>").toString());
                                }
                            }
                            break;
                        }
                        // The closing tags mirror the opening ones in reverse order, so strong and
                        // the div or span stay balanced for every type, including types that added
                        // nothing.
                        if(textrun.strong)
                            activity.htmlBuilder.append("</strong>");
                        if(textrun.isDiv)
                            activity.htmlBuilder.append("</div>");
                        else
                            activity.htmlBuilder.append("</span>");
                        index++;
                    }
                    // LoadDataRunnable turns the finished builder into the page on the handler.
                    // isLoading is cleared right after posting, before that load has run.
                    activity.handler.post(new LoadDataRunnable(this));
                    activity.isLoading = false;
                }
            }
        }
	  }
	  catch(Exception ex)
	  {
		  // Any exception ends the run here. isLoading is cleared so a later run can start, the
		  // progress dialog is dismissed, and no error message is posted.
		  ex.printStackTrace();
          activity.isLoading = false;
          activity.progressDialog.dismiss();
	  }
  }

  /**
   * Package-visible so the posted runnables can reach the activity through this loader.
   */
  final ContentShowActivity activity;
}
