/*
 * Editor action listener that handles nothing: returning false leaves each IME action to the text
 * view's default behavior.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.ActionActivity;

public final class TextBoxEditorListener implements android.widget.TextView.OnEditorActionListener
{
    public TextBoxEditorListener(ActionActivity activity)
    {
    }
    
    @Override
    public final boolean onEditorAction(TextView textview, int actionId, KeyEvent event)
    {
        return false;
    }

}
