/*
 * Close button of the gallery load error dialog; it finishes the activity reached through the
 * dialog runnable's GalleryListLoader task.
 */
package unnamed;

import android.content.DialogInterface;

final class FinishOnClickListener2
        implements DialogInterface.OnClickListener {

    private GalleryErrorDialogRunnable dialog;

    FinishOnClickListener2(GalleryErrorDialogRunnable dialog) {
        this.dialog = dialog;
    }

    public final void onClick(
            DialogInterface dialog,
            int id) {
        // The parameter named dialog shadows the field, so this. is needed to reach the
        // GalleryErrorDialogRunnable.
        this.dialog.task.activity.finish();
    }

}
