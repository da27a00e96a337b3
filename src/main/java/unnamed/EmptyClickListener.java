/*
 * Button handler whose click adds nothing beyond the dialog's own dismissal; the constructor keeps
 * no reference to its argument.
 */
package unnamed;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener
{
    EmptyClickListener(UpdateNoticeTask updateNoticeTask)
    {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {

    }
}
