package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListFullActivity;

final class RetryOnClickListener
implements DialogInterface.OnClickListener {
    private ErrorDialogRunnable2 owner;

    RetryOnClickListener(ErrorDialogRunnable2 paramErrorDialogRunnable2) {
        this.owner = paramErrorDialogRunnable2;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        new Thread(CListFullActivity.getLoadTask(this.owner.owner.activity)).start();
    }
}
