/*
 * Runnable that sets the title from pageDetail.title, parsed as HTML. The text goes to the
 * activity's own title view, or to ContentActivityGroup's shared one when inGroup is set. With no
 * pageDetail it does nothing.
 */
package unnamed;

import android.text.Html;

import com.valvavex.jiaju.client1582500.CListFullActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

public final class TitleUpdater
implements Runnable {
    private CListFullActivity activity;

    public TitleUpdater(CListFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.pageDetail != null) {
            if (!this.activity.inGroup) {
                this.activity.titleText.setText(Html.fromHtml(this.activity.pageDetail.title));
                return;
            }
            ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.pageDetail.title));
        }
    }
}
