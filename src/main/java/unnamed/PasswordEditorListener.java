/*
 * Editor action listener that consumes no action: returning false leaves every IME action to the
 * text view's default behavior.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.ActionActivity;

public final class PasswordEditorListener implements android.widget.TextView.OnEditorActionListener
{
    public PasswordEditorListener(ActionActivity activity)
    {
    }
    
    @Override
    public final boolean onEditorAction(TextView textview, int actionId, KeyEvent event)
    {
        return false;
    }

}
