/*
 * Click handler for the gallery's menu button; it toggles the menu bar of the activity held by the
 * GalleryLayout.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CListGalleryActivity;

final class MenuClickListener4
        implements View.OnClickListener
{

    private GalleryLayout layout;

    MenuClickListener4(GalleryLayout galleryLayout, CListGalleryActivity activity)
    {
        layout = galleryLayout;
    }

    public final void onClick(View view)
    {
        layout.activity.menuBar.toggle();
    }
}
