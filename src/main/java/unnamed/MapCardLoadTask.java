/*
 * Fills the map card screen from the activity's current map item. It loads the picture resized to
 * the given width and height, sets the name, vehicle, address and phone texts, makes the phone row
 * open the dialer, and sets the title. It touches views directly, so it has to run on the UI
 * thread and after MapCardInfoLayout has registered those views.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.MapCardActivity;

public final class MapCardLoadTask implements Runnable {

    final MapCardActivity activity;
    private int imageWidth;
    private int imageHeight;

    public MapCardLoadTask(MapCardActivity activity, int imageWidth, int imageHeight) {
        this.activity = activity;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public final void run() {
        activity.imageDownload.displayWithBitmap(activity,
                AppHelper.buildResizedImageUrl(activity, MapCardActivity.getMapItem(activity).picture,
                        imageWidth, imageHeight), MapCardActivity.getImage(activity), activity.graybmp,
                0, 0, null, 0);
        MapCardActivity.getNameText(activity).setText(MapCardActivity.getMapItem(activity).title);
        MapCardActivity.getVehicleText(activity).setText(MapCardActivity.getMapItem(activity).vehicle);
        MapCardActivity.getAddressText(activity).setText(MapCardActivity.getMapItem(activity).address);
        MapCardActivity.getPhoneText(activity).setText(MapCardActivity.getMapItem(activity).telephone);
        // DialPhoneClickListener reads the telephone number again at click time, through this
        // task's activity.
        MapCardActivity.getPhoneLayout(activity).setOnClickListener(new DialPhoneClickListener(MapCardLoadTask.this));
        activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(MapCardActivity.getMapItem(activity).title);
    }

}
