/*
 * Builds the map card screen: it inflates the info layout into itself, sets up the activity's
 * title bar with a back icon, and wires the back, menu and touch listeners. It then hands the
 * picture, the text views and the phone row to the activity through static setters, so
 * MapCardLoadTask can later fill them from the current map item. Image scaling is requested last,
 * after the picture view has been registered.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.MapCardActivity;
import com.valvavex.jiaju.client1582500.R;

public final class MapCardInfoLayout extends LinearLayout {

    final MapCardActivity activity;

    public MapCardInfoLayout(MapCardActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.map_info, this);
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources()
                .getDrawable(R.drawable.button_icon_back));
        activity.btn_left.setOnClickListener(new MapCardBackClickListener(MapCardInfoLayout.this, activity));
        activity.btn_menu.setOnClickListener(new MapCardMenuClickListener(MapCardInfoLayout.this, activity));
        activity.titlebar.setOnTouchListener(new MapCardTitleTouchListener(MapCardInfoLayout.this, activity));
        setOnTouchListener(new MapCardLayoutTouchListener(MapCardInfoLayout.this, activity));

        // These setters have to run before MapCardLoadTask, which reads the same views back
        // through the matching getters.
        MapCardActivity.setImage(activity, (ImageView) findViewById(R.id.picture));
        MapCardActivity.setNameText(activity, (TextView) findViewById(R.id.title));
        MapCardActivity.setVehicleText(activity, (TextView) findViewById(R.id.vehicleText));
        MapCardActivity.setAddressText(activity, (TextView) findViewById(R.id.addressText));
        MapCardActivity.setPhoneText(activity, (TextView) findViewById(R.id.phonetemptext));
        MapCardActivity.setPhoneLayout(activity, (RelativeLayout) findViewById(R.id.layout_phone));
        MapCardActivity.scaleImage(activity);
    }
}
