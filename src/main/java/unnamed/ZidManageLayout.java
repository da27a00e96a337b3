/*
 * Inflates the catalog layout into itself and wires up the owning ZIDManage. It reads the
 * InnerMode extra, hands the list and title views to the activity, and attaches listeners. In
 * inner mode only the list gets a touch listener, which hides the ContentActivityGroup menu bar.
 * Otherwise the activity's title bar, back button and menu button are set up. Both paths then show
 * a loading item and start the refresh task on a new thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.ZIDManage;

public final class ZidManageLayout extends RelativeLayout {

	final ZIDManage manage;
    
    public ZidManageLayout(final ZIDManage manage,Context context) {
        
    	    super(context);
    	    this.manage=manage;
    	    inflate(context,R.layout.catalog, this);
        final boolean innerMode=manage.getIntent().getBooleanExtra("InnerMode", false);
        ZIDManage.setInnerMode(manage,innerMode);
		// These lookups work only after inflate has added the views to this layout.
		manage.listView=  (ListView)findViewById(R.id.catalist);
		manage.catalogTitle=    (TextView)findViewById(R.id.catatitle);
		if(ZIDManage.isInnerMode(manage)){
			 manage.listView.setOnTouchListener(new TouchDismissListener(this,manage));
			 }else{
		manage.initView();
		manage.leftLayout.setVisibility(View.VISIBLE);
		manage.titlebar.setVisibility(View.VISIBLE);
		manage.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
	  
		manage.btn_left.setOnClickListener(new BackClickListener11(this,manage));
		manage.btn_menu.setOnClickListener(new MenuClickListener14(this,manage));
        manage.titlebar.setOnTouchListener(
        		new MenuTouchListener2(this,manage));
        manage.listView.setOnTouchListener(new ListTouchListener3(this,manage));
			 }
        manage.listView.setOnItemClickListener(manage);

        manage.listView.setOnItemSelectedListener(new ItemSelectionListener(this,manage));
			ZIDManage.showLoadingItem(manage);
			new Thread(ZIDManage.getRefreshTask(manage)).start();
		}	
				}
