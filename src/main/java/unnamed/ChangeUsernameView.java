/*
 * Builds the change-username screen inside a RelativeLayout. It inflates its layout into itself,
 * prepares the owning activity's title bar, back button and menu, and wires the confirm button to
 * a listener that sends the password and new name in the background. The activity is kept in a
 * field so every listener created here can reach it through this view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.ChangeUsernameActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ChangeUsernameView extends RelativeLayout {
   final ChangeUsernameActivity activity;

   public ChangeUsernameView(ChangeUsernameActivity activity, Context context) {
      super(context);
      this.activity = activity;
      // inflate attaches the layout to this view, so the findViewById calls below search inside it
      // and must come after this call.
      this.inflate(context, R.layout.cname, this);
      // initView is called before leftLayout, titlebar, btn_left, btn_menu, menuBar and titleText
      // are touched below.
      activity.initView();
      activity.leftLayout.setVisibility(View.VISIBLE);
      activity.titlebar.setVisibility(View.VISIBLE);
      activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.button_icon_back));
      activity.btn_left.setOnClickListener(new CloseClickListener3(this, activity));
      activity.btn_menu.setOnClickListener(new MenuClickListener8(this, activity));
      // Touches on the title bar and on this view both hide the menu bar, and both listeners
      // return false, so the touch is not consumed.
      activity.titlebar.setOnTouchListener(new TitleBarTouchListener3(this, activity));
      this.setOnTouchListener(new ScreenTouchListener(this, activity));
      activity.menuBar.setlistAdapter(activity, null);
      activity.titleText.setText(this.getResources().getString(R.string.changeusername));
      EditText passwordInput = (EditText)this.findViewById(R.id.cpwd);
      EditText newNameInput = (EditText)this.findViewById(R.id.newname);
      TextView confirmButton = (TextView)this.findViewById(R.id.mnameconfirm);
      // The listener keeps both EditText references and reads their text only when clicked, so it
      // sends whatever was typed last.
      confirmButton.setOnClickListener(new ConfirmClickListener2(this, activity, passwordInput, newNameInput));

   }
}
