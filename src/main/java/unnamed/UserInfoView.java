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

	public UserInfoView(final UserInfoActivity wx, Context context) {
		super(context);
		activity = wx;

		RelativeLayout.inflate(context, R.layout.cuser, this);
		wx.initView();
		wx.leftLayout.setVisibility(View.VISIBLE);
		wx.titlebar.setVisibility(View.VISIBLE);
        wx.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		wx.btn_left.setOnClickListener(new FinishClickListener5(this, wx));
		wx.btn_menu.setOnClickListener(new MenuClickListener11(this, wx));
        wx.titlebar.setOnTouchListener(new TitleBarTouchListener4(this, wx));
		setOnTouchListener(new ViewTouchListener(this, wx));
		wx.menuBar.setlistAdapter(wx, null);
		wx.titleText.setText(getResources().getString(R.string.userinfo));
		
		SharedPreferences preferences = wx.getSharedPreferences("login", 0);
		String name = preferences.getString("username", "");
		String password=preferences.getString("password","");
		TextView userText = (TextView)findViewById(R.id.cusertxt);
		userText.setText(wx.getString(R.string.currentuser) + "：" +name);		
		TextView pswText = (TextView)findViewById(R.id.cpswtxt);
		if("".equals(password)){
			password=wx.getString(R.string.messagestring7);
		}
		pswText.setText(wx.getString(R.string.currentpassword) + "：" +password);		

		TextView logttext=(TextView)findViewById(R.id.userlogout);
        SharedPreferences settins=wx.getSharedPreferences("login", 0);
        String loginString=settins.getString("loginstr", "");
        if(loginString.equals("")){ 
        	logttext.setText(getResources().getString(R.string.reg));
        }
		logttext.setOnClickListener(new LogoutClickListener(this, wx, loginString));
	}
}
