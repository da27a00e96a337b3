/*
 * Opens the system contact picker with request code 4, so the chosen contact comes back to the
 * activity's onActivityResult under code 4.
 */
package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;

// 选择联系人
public final class ContactsClickListener implements View.OnClickListener
{
    private ActionActivity activity;
    
    public ContactsClickListener(ActionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        this.activity.startActivityForResult(intent, 4);
    }
}
