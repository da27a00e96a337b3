package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.ActionActivity;

public final class DummyEditorListenerThree implements android.widget.TextView.OnEditorActionListener
{
    public DummyEditorListenerThree(ActionActivity activity)
    {
    }
    
    @Override
    public final boolean onEditorAction(TextView textview, int actionId, KeyEvent event)
    {
        return false;
    }

}
