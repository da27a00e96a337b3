/*
 * Shows, on the UI thread, an alert with the message of an exception raised while the gallery
 * loaded, offering retry and close buttons.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.jiaju.client1582500.R;

final class GalleryErrorDialogRunnable implements Runnable {

    /**
     * Package-visible so both button listeners can reach the activity through it.
     */
    final GalleryListLoader task;
    private Exception exception;

    GalleryErrorDialogRunnable(GalleryListLoader task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    public final void run() {
        // If building or showing the dialog throws, the exception is ignored and no dialog
        // appears.
        try {
            (new AlertDialog.Builder(task.activity))
                    .setIcon(R.drawable.icon32x32)
                    .setTitle(R.string.prompt)
                    .setMessage(exception.getMessage())
                    .setPositiveButton(R.string.retry, new RetryLoadOnClickListener(this))
                    .setNegativeButton(R.string.close, new FinishOnClickListener2(this))
                    .show();
        } catch (Exception ex) {
        }
    }

}
