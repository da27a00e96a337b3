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
  
  public FileListLayout(FileListActivity paramFileListActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramFileListActivity;
    inflate(paramContext, R.layout.catalog, this);
    FileListActivity.setInnerMode(this.activity, this.activity.getIntent().getBooleanExtra("InnerMode", false));
    this.activity.listView = ((ListView)findViewById(R.id.catalist));
    if(FileListActivity.isInnerMode(this.activity))
    {
  	  this.activity.listView.setOnTouchListener(new ContentTouchListener4(this, paramFileListActivity));
        ContentActivityGroup.menuBar.setlistAdapter(paramFileListActivity, null);
    }
    else
    {
  	  this.activity.initView();
      this.activity.leftLayout.setVisibility(View.VISIBLE);
      this.activity.titlebar.setVisibility(View.VISIBLE);
      this.activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
      this.activity.btn_left.setOnClickListener(new BackClickListener8(this, paramFileListActivity));
      this.activity.btn_menu.setOnClickListener(new MenuClickListener9(this, paramFileListActivity));
      this.activity.titlebar.setOnTouchListener(new TitleTouchListener3(this, paramFileListActivity));
      this.activity.listView.setOnTouchListener(new ListTouchListener2(this, paramFileListActivity));
    }
    this.activity.menuBar.setlistAdapter(this.activity, null);
    FileListActivity.showFiles(this.activity, "/", new File("/").listFiles());
  }
}
