/*
 * Builds the change-password screen by inflating the form into itself and preparing the activity's
 * shared title bar with a back icon. It then wires the back and menu buttons, hides the menu bar
 * on touches to the title bar or this view, and hooks the confirm button. Each listener keeps this
 * view and reaches the activity through its activity field.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.ChangePasswordActivity;
import com.valvavex.jiaju.client1582500.R;

/**
 * 修改密码view
 */
public final class ChangePasswordView extends RelativeLayout {

    final ChangePasswordActivity activity;

    public ChangePasswordView(final ChangePasswordActivity activity, final Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.cpwd, this);
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(
                R.drawable.button_icon_back));

        // title bar
        activity.btn_left.setOnClickListener(new CloseClickListener(this, activity));
        activity.btn_menu.setOnClickListener(new MenuButtonClickListener(this, activity));
        activity.titlebar.setOnTouchListener(new PasswordTitleTouchListener(this, activity));
        setOnTouchListener(new PasswordViewTouchListener(this, activity));
        // A null second argument gives the menu bar no action items on this screen.
        activity.menuBar.setlistAdapter(activity, null);

        activity.titleText
                .setText(getResources().getString(R.string.changepassword));

        // Both fields are handed to the confirm listener, which reads their text only when confirm
        // is tapped.
        final EditText oldpassword = (EditText) this.findViewById(R.id.oldpwd);
        final EditText newpassword = (EditText) this.findViewById(R.id.newpwd);
        TextView confirm = (TextView) this.findViewById(R.id.mpwdconfirm);
        confirm.setOnClickListener(new ConfirmClickListener(this, activity, oldpassword, newpassword));

    }

}
