/*
 * Builds the user info screen inside its activity. It inflates the layout, sets up the shared
 * title bar, menu button and touch listeners, then shows the username and password stored in the
 * "login" preferences. When no login string is stored, the logout text becomes a register prompt.
 * The same string goes to LogoutClickListener, where it picks which dialog opens. The activity
 * field is package-visible so the listeners can finish the activity or reach its menuBar.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.UserInfoActivity;

public final class UserInfoView extends RelativeLayout {
   
	final UserInfoActivity activity;

	public UserInfoView(final UserInfoActivity activity, Context context) {
		super(context);
		this.activity = activity;

		RelativeLayout.inflate(context, R.layout.cuser, this);
		// Called after inflation and before leftLayout, titlebar and the buttons are used below.
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		activity.btn_left.setOnClickListener(new FinishClickListener5(this, activity));
		activity.btn_menu.setOnClickListener(new MenuClickListener11(this, activity));
        activity.titlebar.setOnTouchListener(new TitleBarTouchListener4(this, activity));
		setOnTouchListener(new ViewTouchListener(this, activity));
		// The menu bar gets a null list argument on this page.
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(R.string.userinfo));
		
		SharedPreferences preferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		String name = preferences.getString("username", "");
		String password=preferences.getString("password","");
		TextView userText = (TextView)findViewById(R.id.cusertxt);
		userText.setText(activity.getString(R.string.currentuser) + "：" +name);		
		TextView pswText = (TextView)findViewById(R.id.cpswtxt);
		// An empty stored password is shown as a fixed message string instead.
		if("".equals(password)){
			password=activity.getString(R.string.messagestring7);
		}
		pswText.setText(activity.getString(R.string.currentpassword) + "：" +password);		

		TextView logoutText=(TextView)findViewById(R.id.userlogout);
        SharedPreferences settings=activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        String loginString=settings.getString("loginstr", "");
        // With no login string, the text switches to the register label. Otherwise the layout's
        // own text stays.
        if(loginString.equals("")){ 
        	logoutText.setText(getResources().getString(R.string.reg));
        }
		// The listener gets the login string read here, so later changes to the preferences do not
		// affect which dialog opens.
		logoutText.setOnClickListener(new LogoutClickListener(this, activity, loginString));
	}
}
