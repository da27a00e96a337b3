/*
 * Implements a dependent drop-down: when an item is picked in one catalog list, it fetches the
 * options for another spinner from the server and refills that spinner. Each selection starts its
 * own thread for the request, and all UI changes are posted to the activity's handler. A failed
 * status shows its return code as a toast, and any exception shows its message as a toast; in both
 * cases the target spinner is left unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.valvavex.jiaju.client1582500.ActionActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

public final class CatalogSelectListener implements android.widget.AdapterView.OnItemSelectedListener
{
    /**
     * Source list: the SelectItem at the selected position supplies the CataValue sent to the
     * server.
     */
    private ItemView catalogBinding;
    /**
     * Target binding: its data supplies the CataLogID, and its view and list are refilled from the
     * response.
     */
    private ItemView spinnerBinding;
    final ActionActivity activity;

    public CatalogSelectListener(ActionActivity activity, ItemView spinnerBinding, ItemView catalogBinding)
    {
        this.activity = activity;
        this.spinnerBinding = spinnerBinding;
        this.catalogBinding = catalogBinding;
    }
    
    @Override
    public final void onItemSelected(AdapterView adapterview, View view, final int position, long id)
    {
        // 请求在后台线程进行，下拉框在界面线程填充
        new Thread(new Runnable()
        {
            // The values are read when the thread runs, so position indexes catalogBinding.list as
            // it stands at that moment.
            public void run()
            {
                try
                {
                    int zoneId = activity.actionItem.zoneId;
                    int actionId = activity.actionItem.actionId;
                    String catalogId = spinnerBinding.data.catalogId;
                    String value = ((SelectItem) catalogBinding.list.get(position)).value;
                    String sourceId = activity.actionItem.sourceId;
                    String actionParam = activity.actionItem.actionParam;
                    ActionItem actionItem = activity.actionItem;
                    // The Catalog request works like the page load but adds CataLogID; CataValue,
                    // SourceID and actionParam are appended only when non-null.
                    String url = ApiHelper.getApiUrl(activity, actionItem.apiUrl) + "/action/Catalog." + ApiHelper.format + "?ActionID=" + actionId + "&ZID=" + zoneId + "&CataLogID=" + catalogId + ApiHelper.buildCommonParams(activity);
                    
                    if (sourceId != null)
                    {
                        url += "&SourceID=" + sourceId;
                    }

                    if (value != null)
                    {
                        url += "&CataValue=" + value;
                    }
                    
                    if (actionParam != null)
                    {
                        url += actionParam;
                    }
                    
                    // As in ActionLoader, a cacheTime of zero or more turns caching on, and a
                    // negative value turns it off.
                    final SelectItemsResponse response = new SelectItemsResponse(HttpHelper.loadJson(activity, url, actionItem.cacheTime, actionItem.cacheTime >= 0, false));
                    
                    if (!response.status.success)
                    {
                        String s = response.status.returnCode;
                        activity.handler.post(new ShowToastTask(CatalogSelectListener.this, s));
                    }
                    else if(spinnerBinding.view instanceof Spinner)
                    {
                        // A successful response is applied only when the target view is a Spinner;
                        // otherwise nothing is updated.
                        activity.handler.post(new Runnable()
                        {
                            public void run()
                            {
                                // Runs on the UI thread. spinnerBinding.list is cleared and
                                // refilled with SelectItem objects in the same order as the text
                                // labels, so each spinner position matches the same list index.
                                Spinner spinner = (Spinner)spinnerBinding.view;
                                int itemCount = response.items.size();
                                ArrayList list = spinnerBinding.list;
                                list.clear();
                                ArrayList arraylist = new ArrayList();
                                
                                int i = 0;
                                while (i < itemCount)
                                {
                                    list.add(response.items.get(i));
                                    arraylist.add(((SelectItem) response.items.get(i)).text);
                                    i++;
                                }
               
                                // The same simplespinner layout is used for the closed spinner and
                                // for its drop-down rows.
                                ArrayAdapter arrayadapter = new ArrayAdapter(activity, R.layout.simplespinner, arraylist.toArray(new String[0]));
                                arrayadapter.setDropDownViewResource(R.layout.simplespinner);
                                spinner.setAdapter(arrayadapter);
                            }
                        });
                    }
                }
                catch (Exception e)
                {
                    activity.handler.post(new ShowErrorToastTask(CatalogSelectListener.this, e));
                }
            }
        }).start();
    }

    /**
     * Clearing the selection neither fetches data nor changes the target list.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
    }
}
