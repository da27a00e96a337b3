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
    private ItemView catalogBinding;
    private ItemView spinnerBinding;
    final ActionActivity activity;

    public CatalogSelectListener(ActionActivity activity, ItemView spinnerBinding, ItemView catalogBinding)
    {
        this.activity = activity;
        this.spinnerBinding = spinnerBinding;
        this.catalogBinding = catalogBinding;
    }
    
    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int position, long id)
    {
        try
        {
            ActionActivity context = this.activity;
            int zoneId = this.activity.actionItem.zoneId;
            int actionId = this.activity.actionItem.actionId;
            String catalogId = this.spinnerBinding.data.catalogId;
            String value = ((SelectItem) this.catalogBinding.list.get(position)).value;
            String sourceId = this.activity.actionItem.sourceId;
            String actionParam = this.activity.actionItem.actionParam;
            ActionItem actionItem = this.activity.actionItem;
            String url = ApiHelper.getApiUrl(context, actionItem.apiUrl) + "/action/Catalog." + ApiHelper.format + "?ActionID=" + actionId + "&ZID=" + zoneId + "&CataLogID=" + catalogId + ApiHelper.buildCommonParams(context);
            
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
            
            SelectItemsResponse response = new SelectItemsResponse(HttpHelper.loadJson(context, url, actionItem.cacheTime, actionItem.cacheTime >= 0, false));
            
            if (!response.status.success)
            {
                String s = response.status.returnCode;
                this.activity.handler.post(new ShowToastTask(this, s));
            }
            else if(this.spinnerBinding.view instanceof Spinner)
            {
                Spinner spinner = (Spinner)this.spinnerBinding.view;
                int itemCount = response.items.size();
                ArrayList list = this.spinnerBinding.list;
                list.clear();
                ArrayList arraylist = new ArrayList();
                
                int i = 0;
                while (i < itemCount)
                {
                    list.add(response.items.get(i));
                    arraylist.add(((SelectItem) response.items.get(i)).text);
                    i++;
                }
   
                ArrayAdapter arrayadapter = new ArrayAdapter(this.activity, R.layout.simplespinner, arraylist.toArray(new String[0]));
                arrayadapter.setDropDownViewResource(R.layout.simplespinner);
                spinner.setAdapter(arrayadapter);
            }
        }
        catch (Exception e)
        {
            this.activity.handler.post(new ShowErrorToastTask(this, e));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
    }
}
