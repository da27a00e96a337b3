/*
 * Builds the login screen: it inflates the login layout into itself, sets up the activity's title
 * bar with a back icon and the login title, and wires the listeners. The menu button toggles the
 * menu bar, touches on the title bar or the body hide it, and the login button hands both text
 * fields to LoginButtonClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.LoginActivity;
import com.valvavex.jiaju.client1582500.R;

public final class LoginLayout extends RelativeLayout {

    /**
     * Package-visible; the listeners reach the activity through this field.
     */
    final LoginActivity activity;

    public LoginLayout(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.login, this);
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(
                R.drawable.button_icon_back));
        activity.btn_left.setOnClickListener(new LoginBackClickListener(LoginLayout.this, activity));
        activity.btn_menu.setOnClickListener(new LoginMenuClickListener(LoginLayout.this, activity));
        activity.titlebar.setOnTouchListener(new LoginTitleTouchListener(LoginLayout.this, activity));
        setOnTouchListener(new LoginLayoutTouchListener(LoginLayout.this, activity));
        activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(getResources().getString(R.string.userlogin));
        // Looked up after inflate, the call that places these fields inside this layout.
        EditText usernameField = (EditText) findViewById(R.id.username);
        EditText passwordField = (EditText) findViewById(R.id.password);
        ((TextView) findViewById(R.id.login))
                .setOnClickListener(new LoginButtonClickListener(LoginLayout.this, activity, usernameField, passwordField));
    }
}
