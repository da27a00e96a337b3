/*
 * Starts FileListActivity for a result under request code 3, which differs from the code 1 used by
 * the camera button.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.jiaju.client1582500.ActionActivity;
import com.valvavex.jiaju.client1582500.FileListActivity;

public final class OpenFileListClickListener implements View.OnClickListener
{
    private ActionActivity activity;
    
    public OpenFileListClickListener(ActionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(view.getContext(), FileListActivity.class);
        this.activity.startActivityForResult(intent, 3);
    }
}
