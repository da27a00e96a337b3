/*
 * Click handler for one action button under the form. It passes the owning activity, the clicked
 * view's context, this button's ActionItem and the page's form items to ActionActivity.submitForm.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;

import java.util.ArrayList;

final class FormSubmitClickListener implements View.OnClickListener
{
    private ArrayList items;
    private ActionItem item;
    private UiUpdater uiUpdater;
    
    FormSubmitClickListener(UiUpdater uiUpdater, ActionItem item, ArrayList items)
    {
        this.uiUpdater = uiUpdater;
        this.item = item;
        this.items = items;
    }
    
    @Override
    public final void onClick(View view)
    {
        ActionActivity.submitForm(this.uiUpdater.loader.activity, view.getContext(), this.item, this.items);
    }
}
