/*
 * Renders the loaded response into the main activity, so it must run on the UI thread. With no
 * HTML and no module page it fills the grid or list from gridData; otherwise it shows the HTML in
 * the web view or builds the module page. It then sets up or hides the bottom menu grid, and it
 * always ends by marking main as loaded and no longer loading.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.main;

//update the ui after load json data
final class UiUpdater2
  implements Runnable
{
  private StartUpMonitor loader;

  UiUpdater2(StartUpMonitor startUp)
  {
    this.loader = startUp;
  }

  public final void run()
  {
    Boolean pageShown = Boolean.FALSE;

    // orgHtml must be non-null. An empty string with no module page selects the item views.
    if ((this.loader.activity.response.orgHtml.equals("")) && (this.loader.activity.response.modulePage == null))
    {
      // uiControl 0 picks the grid with griditem cells. Any other value picks the list with a
      // summary line, and in both cases the other view is hidden.
      if (this.loader.activity.response.uiControl == 0)
      {
        // The key array and the view ID array are given in matching order, first key to first ID.
        ItemAdapter adapter = new ItemAdapter(this.loader.activity, this.loader.activity.gridData, com.valvavex.jiaju.client1582500.R.layout.griditem, new String[] { "ItemImage", "ItemText" }, new int[] { com.valvavex.jiaju.client1582500.R.id.ItemImage, com.valvavex.jiaju.client1582500.R.id.ItemText });

        this.loader.activity.listView.setVisibility(View.GONE);
        this.loader.activity.gridView.setVisibility(View.VISIBLE);
        this.loader.activity.gridView.setAdapter(adapter);
        this.loader.activity.gridView.setOnItemClickListener(new ItemClickHandler(this.loader.activity));
      }
      else
      {
        ItemAdapter adapter = new ItemAdapter(this.loader.activity, this.loader.activity.gridData, com.valvavex.jiaju.client1582500.R.layout.mainlistitem, new String[] { "ItemImage", "ItemText", "ItemComment" }, new int[] { com.valvavex.jiaju.client1582500.R.id.listicon, com.valvavex.jiaju.client1582500.R.id.title, com.valvavex.jiaju.client1582500.R.id.summary });

        this.loader.activity.gridView.setVisibility(View.GONE);
        this.loader.activity.listView.setVisibility(View.VISIBLE);
        this.loader.activity.listView.setAdapter(adapter);
        this.loader.activity.listView.setOnItemClickListener(new ItemClickHandler(this.loader.activity));
      }
    }
    else
    {
      ((TextView)this.loader.activity.findViewById(com.valvavex.jiaju.client1582500.R.id.launchtxt)).setText(com.valvavex.jiaju.client1582500.R.string.loadingstring4);

      // HTML takes priority over a module page when both are present.
      if (!this.loader.activity.response.orgHtml.equals(""))
      {
        // Using the API address as base URL lets relative links in the HTML resolve against it.
        this.loader.activity.webView.loadDataWithBaseURL(ApiHelper.getApiUrl(this.loader.activity, ""), this.loader.activity.response.orgHtml, "text/html", "utf-8", "");
      }
      else
      {
        // A color of 0 counts as unset and leaves the layout background alone.
        if (this.loader.activity.response.modulePage.bgColor != 0) {
          main.getModuleLayout(this.loader.activity).setBackgroundColor(this.loader.activity.response.modulePage.bgColor);
        }
        if ((this.loader.activity.response.modulePage.bgImage != null) && (!this.loader.activity.response.modulePage.bgImage.equals(""))) {
          // The background image is fetched asynchronously, so the modules can appear before it.
          new ImageBackgroundTask(this.loader.activity, main.getModuleLayout(this.loader.activity), this.loader.activity.response.modulePage.bgImage).execute();
        }
        AppHelper.printDebug("addModulePage           2");
        // The module page is revealed only when addModules reports success. Otherwise the splash
        // is not hidden here.
        if (main.getModuleView(this.loader.activity).addModules(this.loader.activity.response.modulePage)) {
          main.getModuleLayout(this.loader.activity).setVisibility(View.VISIBLE);
          this.loader.activity.findViewById(com.valvavex.jiaju.client1582500.R.id.splash).setVisibility(View.GONE);
          this.loader.activity.findViewById(com.valvavex.jiaju.client1582500.R.id.logoview).setVisibility(View.GONE);
          this.loader.activity.findViewById(com.valvavex.jiaju.client1582500.R.id.footerList).setVisibility(View.VISIBLE);
          this.loader.activity.findViewById(com.valvavex.jiaju.client1582500.R.id.catall).setVisibility(View.VISIBLE);
          main.setLoaded(true);
          main.setLoading(this.loader.activity, false);
        }
      }

      // This is set even when addModules failed, which skips the item-view setup below.
      pageShown = Boolean.TRUE;
    }

    if (this.loader.activity.bottomItems.size() > 0)
    {
      this.loader.activity.bottomGrid.setNumColumns(this.loader.activity.bottomItems.size());
      DisplayMetrics metrics = new DisplayMetrics();
      this.loader.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      int columnWidth;
      // Column width depends on screen width. Up to 320 px gives 60. Up to 480 px gives (width -
      // 40) / 4, so a 480 px screen gives 110. Wider screens get 120.
      if (metrics.widthPixels <= 320)
      {
        columnWidth = 60;
      }
      else if (metrics.widthPixels <= 480)
      {
        columnWidth = (metrics.widthPixels - 40) / 4;
      }
      else
      {
        columnWidth = 120;
      }
      this.loader.activity.bottomGrid.setColumnWidth(columnWidth);
      // Each run appends a new ActionItem to the response's menu action items before the adapter
      // is built.
      this.loader.activity.response.menuActionItems.add(new ActionItem());
      this.loader.activity.bottomGrid.setAdapter(new BottomGridAdapter(this.loader.activity, this.loader.activity, this.loader.activity.bottomItems));
      this.loader.activity.bottomGrid.setOnItemClickListener(new ItemClickHandler(this.loader.activity));
    }
    else
    {
      this.loader.activity.bottomGrid.setVisibility(View.GONE);
    }

    // Only the item-view path reaches this block. It replaces the splash with the main background
    // and shows the footer and category views.
    if (!pageShown.booleanValue()) {
      this.loader.activity.findViewById(com.valvavex.jiaju.client1582500.R.id.mainlayout).setBackgroundResource(com.valvavex.jiaju.client1582500.R.drawable.mainbg);
      this.loader.activity.findViewById(com.valvavex.jiaju.client1582500.R.id.splash).setVisibility(View.GONE);
      this.loader.activity.findViewById(com.valvavex.jiaju.client1582500.R.id.footerList).setVisibility(View.VISIBLE);
      this.loader.activity.findViewById(com.valvavex.jiaju.client1582500.R.id.catall).setVisibility(View.VISIBLE);
    }
    // This runs on every path, so the loading state is cleared even when addModules returned
    // false.
    main.setLoaded(true);
    main.setLoading(this.loader.activity, false);
  }
}
