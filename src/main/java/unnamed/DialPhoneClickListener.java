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
        Uri uri = Uri.parse((new StringBuilder()).append("tel:").append(
                MapCardActivity.getMapItem(task.activity).telephone).toString());
        Intent intent = new Intent("android.intent.action.DIAL", uri);
        task.activity.startActivity(intent);
    }

}
