/*
 * Retry button of the gallery load error dialog: shows the activity's existing progress dialog
 * again and starts the load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;

final class RetryLoadOnClickListener
        implements DialogInterface.OnClickListener {

    private GalleryErrorDialogRunnable dialog;

    RetryLoadOnClickListener(GalleryErrorDialogRunnable dialog) {
        this.dialog = dialog;
    }

    public final void onClick(
            DialogInterface dialog,
            int id) {
        // The parameter named dialog shadows the field, so this. is needed to reach the
        // GalleryErrorDialogRunnable.
        this.dialog.task.activity.progressDialog.show();
        (new Thread(CListGalleryActivity.getLoadTask(this.dialog.task.activity))).start();
    }

}
