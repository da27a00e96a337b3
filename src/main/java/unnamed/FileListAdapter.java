package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.FileListActivity;
import com.valvavex.jiaju.client1582500.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter
{
   private int layoutRes;
   private ArrayList items;
   private LayoutInflater inflater;
  final   FileListActivity activity;
  
  public FileListAdapter(FileListActivity paramFileListActivity, Context paramContext, ArrayList paramArrayList)
  {
    this.activity = paramFileListActivity;
    this.items = paramArrayList;
    this.layoutRes = R.layout.listitem;
    this.inflater = ((LayoutInflater)paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }
  
  public final int getCount()
  {
    return this.items.size();
  }
  
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }
  
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    int i = this.layoutRes;
    View localView;
    if (paramView == null)
      localView = this.inflater.inflate(i, paramViewGroup, false);
    else
      localView = paramView;
    if ((String)this.items.get(paramInt) != null)
    {
      if (paramInt % 2 == 1)
        localView.setBackgroundColor(localView.getResources().getColor(R.color.listcolor1));
      else
        localView.setBackgroundColor(localView.getResources().getColor(R.color.listcolor2));
      localView.setOnTouchListener(new ItemTouchHighlighter(this, paramInt));
      TextView localTextView = (TextView)localView.findViewById(R.id.title);
      localTextView.setVisibility(View.VISIBLE);
      if (paramInt > 0)
      {
        File localFile = new File((String)FileListActivity.getPathList(this.activity).get(paramInt));
        if (localFile.isDirectory())
        {
          ((ImageView)localView.findViewById(R.id.listicon)).setImageDrawable(localView.getResources().getDrawable(R.drawable.icon_dir));
          localView.findViewById(R.id.summary).setVisibility(View.GONE);
        }
        else
        {
          ((ImageView)localView.findViewById(R.id.listicon)).setImageDrawable(localView.getResources().getDrawable(R.drawable.icon_file));
          TextView localTextView2 = (TextView)localView.findViewById(R.id.summary);
          Date localDate = new Date(localFile.lastModified());
          Calendar localCalendar = Calendar.getInstance();
          localCalendar.setTime(localDate);
          String str = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d", new Object[] { Integer.valueOf(localCalendar.get(Calendar.YEAR)), Integer.valueOf(localCalendar.get(Calendar.MONTH) + 1), Integer.valueOf(localCalendar.get(Calendar.DAY_OF_MONTH)), Integer.valueOf(localCalendar.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(localCalendar.get(Calendar.MINUTE)) });
          long l = localFile.length();
          String localSize = "";
          if (l < 1024L)
          {
            Object[] arrayOfObject2 = new Object[1];
            arrayOfObject2[0] = Long.valueOf(l);
            localSize = String.format("%d字节", arrayOfObject2);
          }
          else if ((l >= 1024L) && (l < 1048576L))
          {
            Object[] arrayOfObject1 = new Object[1];
            arrayOfObject1[0] = Long.valueOf(l / 1024L);
            localSize = String.format("%dKB", arrayOfObject1);
          }
          else if (l >= 1048576L)
          {
            localSize = String.format("%dMB", new Object[] { Long.valueOf(l / 1024L / 1024L) });
          }
          localTextView2.setText(str + "    " + localSize);
          localTextView2.setVisibility(View.VISIBLE);
        }
        localTextView.setText(localFile.getName());
      }
      else
      {
        ((ImageView)localView.findViewById(R.id.listicon)).setImageDrawable(localView.getResources().getDrawable(R.drawable.icon_dirback));
        localTextView.setText(R.string.prev);
        localView.findViewById(R.id.summary).setVisibility(View.GONE);
      }
      localTextView.setMinLines(2);
      localView.findViewById(R.id.actionitems).setVisibility(View.GONE);
      localView.setOnClickListener(new FileItemClickListener(this, paramInt));
    }
    return localView;
  }
}
