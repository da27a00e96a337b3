/*
 * Touch listener used when the gallery sits inside a content group: each touch hides the menu bar
 * shared through ContentActivityGroup.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;

final class GalleryTouchListener
        implements View.OnTouchListener
{

    GalleryTouchListener(GalleryLayout galleryLayout, CListGalleryActivity activity)
    {
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        ContentActivityGroup.menuBar.hide();
        // Returning false leaves the event unconsumed, so the gallery still receives the touch.
        return false;
    }
}
