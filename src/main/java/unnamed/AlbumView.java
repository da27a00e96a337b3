/*
 * Builds the album screen: it inflates the album layout, stores the image list and mode from the
 * starting intent on the activity, then wires the gallery, counter label and adapter. Inner mode
 * hides the group-wide menu bar on gallery touch; otherwise the activity's own title bar, back
 * button and menu are shown and wired.
 */
package unnamed;

import android.content.Context;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.AlbumActivity;
import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.R;

public final class AlbumView extends RelativeLayout {
	
	final AlbumActivity albumActivity;

	public AlbumView(AlbumActivity act, Context context) {
		super(context);
		
		this.albumActivity = act;
		
		inflate(context, R.layout.album, this);
		// The mode must be stored before the branch below reads it; the extra defaults to false.
		AlbumActivity.setInnerMode(this.albumActivity, this.albumActivity.getIntent().getBooleanExtra("InnerMode", false));
		// The piclist extra must be present, because its length is read for the label and the
		// adapter takes the array.
		AlbumActivity.setImagePaths(this.albumActivity, this.albumActivity.getIntent().getStringArrayExtra("piclist"));
		AlbumActivity.setGallery(this.albumActivity, (Gallery) findViewById(R.id.bigpic));
		AlbumActivity.setLabel(this.albumActivity, (TextView)findViewById(R.id.number));
		
		if (AlbumActivity.isInnerMode(this.albumActivity)) {
			AlbumActivity.getGallery(this.albumActivity).setOnTouchListener(new PicTouchListener(this, act));
			ContentActivityGroup.menuBar.setlistAdapter(this.albumActivity, null);
		} else {
			this.albumActivity.initView();
			
			this.albumActivity.leftLayout.setVisibility(RelativeLayout.VISIBLE);
			this.albumActivity.titlebar.setVisibility(RelativeLayout.VISIBLE);
			
			this.albumActivity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.button_icon_back));
			
			this.albumActivity.btn_left.setOnClickListener(new BackClickListener10(this, act));
			this.albumActivity.btn_menu.setOnClickListener(new MenuClickListener12(this, act));
			this.albumActivity.titlebar.setOnTouchListener(new TitleBarTouchListener5(this, act));

			AlbumActivity.getGallery(this.albumActivity).setOnTouchListener(new MenuHideTouchListener3(this, act));
			this.albumActivity.menuBar.setlistAdapter(this.albumActivity, null);
		}
		
		// The counter starts at the first image; the selection listener keeps it current
		// afterwards.
		AlbumActivity.getLabel(this.albumActivity).setText("1/" + AlbumActivity.getImagePaths(this.albumActivity).length);

		AlbumActivity.setAdapter(this.albumActivity, new AlbumAdapter(act, act, AlbumActivity.getImagePaths(this.albumActivity)));
		AlbumActivity.getGallery(this.albumActivity).setAdapter(AlbumActivity.getAdapter(this.albumActivity));
		
		AlbumActivity.getGallery(this.albumActivity).setOnItemSelectedListener(new AlbumItemSelectedListener(this, act));
	}
	
}
