package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.ContentActivityGroup;
import com.valvavex.jiaju.client1582500.FileListActivity;
import com.valvavex.jiaju.client1582500.R;

import java.io.File;

public final class FileListLayout extends RelativeLayout
{
  final FileListActivity activity;
  
  /**
   * In inner mode the list sits inside ContentActivityGroup and uses its menu bar. Otherwise the
   * activity's own title bar, back button and menu button are set up.
   */
  public FileListLayout(FileListActivity listActivity, Context context)
  {
    super(context);
    this.activity = listActivity;
    inflate(context, R.layout.catalog, this);
    // Must be stored before isInnerMode is read below; it defaults to false when the extra is
    // missing.
    FileListActivity.setInnerMode(this.activity, this.activity.getIntent().getBooleanExtra("InnerMode", false));
    this.activity.listView = ((ListView)findViewById(R.id.catalist));
    if(FileListActivity.isInnerMode(this.activity))
    {
  	  this.activity.listView.setOnTouchListener(new ContentTouchListener4(this, listActivity));
        ContentActivityGroup.menuBar.setlistAdapter(listActivity, null);
    }
    else
    {
  	  this.activity.initView();
      this.activity.leftLayout.setVisibility(View.VISIBLE);
      this.activity.titlebar.setVisibility(View.VISIBLE);
      this.activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
      this.activity.btn_left.setOnClickListener(new BackClickListener8(this, listActivity));
      this.activity.btn_menu.setOnClickListener(new MenuClickListener9(this, listActivity));
      this.activity.titlebar.setOnTouchListener(new TitleTouchListener3(this, listActivity));
      this.activity.listView.setOnTouchListener(new ListTouchListener2(this, listActivity));
    }
    // Runs in both modes, after the branch.
    this.activity.menuBar.setlistAdapter(this.activity, null);
    // Browsing always starts at the filesystem root.
    FileListActivity.showFiles(this.activity, "/", new File("/").listFiles());
  }
}
