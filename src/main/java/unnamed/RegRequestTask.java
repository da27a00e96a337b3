package unnamed;

import android.content.SharedPreferences;

import java.net.URLEncoder;

final class RegRequestTask implements Runnable
{
    private RegSubmitListener owner;
    private String userName;
    private String password;
    private String phone;
    private String email;
    
    RegRequestTask(RegSubmitListener submitListener, String name, String pass, String phoneNumber, String mail)
    {
        this.owner = submitListener;
        this.userName = name;
        this.password = pass;
        this.phone = phoneNumber;
        this.email = mail;
    }

    public final void run()
    {
        try
        {
            String url = ApiHelper.getApiUrl(this.owner.regLayout.activity, "") + 
                          "/passport/UserReg." + ApiHelper.format + 
                          "?UserName=" + URLEncoder.encode(this.userName) + 
                          "&PassWord=" + URLEncoder.encode(this.password) + 
                          ApiHelper.buildCommonParams(this.owner.regLayout.activity);
            
            if ((this.phone != null) && (!this.phone.equals("")))
            {
                String phoneParam = "&UserPhone=" + URLEncoder.encode(this.phone);
                url = url + phoneParam; 
            }
            
            if ((this.email != null) && (!this.email.equals("")))
            {
                String emailParam = "&UserEmail=" + URLEncoder.encode(this.email);
                url = url + emailParam;
            }

            LoginResult loginResult = new LoginResult(HttpHelper.loadJson(this.owner.regLayout.activity, url, 0, false, true));
            
            if ((loginResult.statusInfo.success))
            {
            	ApiHelper.loginInfo = loginResult.loginStr;
                
                SharedPreferences.Editor editor = this.owner.regLayout.activity.getSharedPreferences("login", 0).edit();
                editor.putString("loginstr", loginResult.loginStr);
                editor.putString("username", this.userName);
                editor.putString("password", "");
                editor.commit();
                
                this.owner.regLayout.activity.setResult(-1);
                this.owner.regLayout.activity.finish();
                
                return;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
