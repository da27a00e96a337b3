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

/**
 * Rows are drawn from the activity's path list. Row 0 is the "up" entry, and later rows are files
 * or folders.
 */
public final class FileListAdapter extends BaseAdapter
{
   private int layoutRes;
   private ArrayList items;
   private LayoutInflater inflater;
  final   FileListActivity activity;
  
  public FileListAdapter(FileListActivity activity, Context context, ArrayList items)
  {
    this.activity = activity;
    this.items = items;
    this.layoutRes = R.layout.listitem;
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }
  
  public final int getCount()
  {
    return this.items.size();
  }
  
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }
  
  public final long getItemId(int position)
  {
    return position;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view;
    if (convertView == null)
      view = this.inflater.inflate(this.layoutRes, parent, false);
    else
      view = convertView;
    // Rows whose item is null are returned unbound, so a recycled view keeps whatever it showed
    // before.
    if ((String)this.items.get(position) != null)
    {
      // Odd and even rows alternate colours, and ItemTouchHighlighter restores the same colour
      // after a press.
      if (position % 2 == 1)
        view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
      else
        view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
      view.setOnTouchListener(new ItemTouchHighlighter(this, position));
      TextView titleView = (TextView)view.findViewById(R.id.title);
      titleView.setVisibility(View.VISIBLE);
      if (position > 0)
      {
        // Paths for rows after the first are read from the activity's path list, not from this
        // adapter's items.
        File file = new File((String)FileListActivity.getPathList(this.activity).get(position));
        if (file.isDirectory())
        {
          ((ImageView)view.findViewById(R.id.listicon)).setImageDrawable(view.getResources().getDrawable(R.drawable.icon_dir));
          view.findViewById(R.id.summary).setVisibility(View.GONE);
        }
        else
        {
          ((ImageView)view.findViewById(R.id.listicon)).setImageDrawable(view.getResources().getDrawable(R.drawable.icon_file));
          TextView summaryView = (TextView)view.findViewById(R.id.summary);
          Date date = new Date(file.lastModified());
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(date);
          // Calendar months are zero-based, hence the +1. The output is year-month-day
          // hour:minute, zero-padded.
          String time = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d", new Object[] { Integer.valueOf(calendar.get(Calendar.YEAR)), Integer.valueOf(calendar.get(Calendar.MONTH) + 1), Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(calendar.get(Calendar.MINUTE)) });
          long length = file.length();
          String size = "";
          // Sizes truncate toward zero. 1023 gives "1023字节", 1536 gives "1KB", and 5,000,000 gives
          // "4MB".
          if (length < 1024L)
          {
            size = String.format("%d字节", new Object[] { Long.valueOf(length) });
          }
          else if ((length >= 1024L) && (length < 1048576L))
          {
            size = String.format("%dKB", new Object[] { Long.valueOf(length / 1024L) });
          }
          else if (length >= 1048576L)
          {
            size = String.format("%dMB", new Object[] { Long.valueOf(length / 1024L / 1024L) });
          }
          summaryView.setText(time + "    " + size);
          summaryView.setVisibility(View.VISIBLE);
        }
        titleView.setText(file.getName());
      }
      else
      {
        ((ImageView)view.findViewById(R.id.listicon)).setImageDrawable(view.getResources().getDrawable(R.drawable.icon_dirback));
        // Row 0 shows the "previous" label whatever path it holds.
        titleView.setText(R.string.prev);
        view.findViewById(R.id.summary).setVisibility(View.GONE);
      }
      titleView.setMinLines(2);
      view.findViewById(R.id.actionitems).setVisibility(View.GONE);
      // Each bind attaches a new click listener for the current position, replacing any left on a
      // recycled view.
      view.setOnClickListener(new FileItemClickListener(this, position));
    }
    return view;
  }
}
