/*
 * Opens the system dialer prefilled with the map item's telephone number when the phone row is
 * tapped; it does not place the call itself.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvavex.jiaju.client1582500.MapCardActivity;

final class DialPhoneClickListener implements View.OnClickListener {

    private MapCardLoadTask task;

    DialPhoneClickListener(MapCardLoadTask task) {
        this.task = task;
    }

    public final void onClick(View view) {
        // Reads the number at click time from the activity's current map item, so a number 12345
        // becomes the URI tel:12345.
        Uri uri = Uri.parse("tel:" + MapCardActivity.getMapItem(task.activity).telephone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        task.activity.startActivity(intent);
    }

}
