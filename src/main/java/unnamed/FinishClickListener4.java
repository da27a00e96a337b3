package unnamed;

import android.content.DialogInterface;

final class FinishClickListener4
    implements android.content.DialogInterface.OnClickListener
{

    private ErrorDialogRunnable4 parent;

    FinishClickListener4(ErrorDialogRunnable4 parent1)
    {
        parent = parent1;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
    	parent.loader.activity.finish();
    }
}
