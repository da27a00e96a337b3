package unnamed;

import android.content.DialogInterface;

final class FinishOnClickListener
implements DialogInterface.OnClickListener {
    private ErrorDialogRunnable2 owner;

    FinishOnClickListener(ErrorDialogRunnable2 paramErrorDialogRunnable2) {
        this.owner = paramErrorDialogRunnable2;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.owner.owner.activity.finish();
    }
}
