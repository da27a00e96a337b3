/*
 * Builds the registration screen and wires it to its activity. The constructor inflates the form
 * into itself and has the activity set up its title-bar views. It then attaches the listeners:
 * back finishes the activity, menu toggles the menu bar, and touches on the title bar or the
 * layout hide the menu bar. The register button sends the four form fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.RegActivity;

public final class RegLayout extends RelativeLayout
{
    final RegActivity activity;
    
    @SuppressWarnings("deprecation")
    public RegLayout(RegActivity regActivity, Context context)
    {
        super(context);
        
        this.activity = regActivity;
        
        inflate(context, R.layout.userreg, this);
        
        // This must run before the activity's title-bar fields are used below, so keep it ahead of
        // those lines.
        this.activity.initView();
        
        this.activity.leftLayout.setVisibility(View.VISIBLE);
        this.activity.titlebar.setVisibility(View.VISIBLE);
        
        this.activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
        this.activity.btn_left.setOnClickListener(new RegBackListener(this, this.activity));
        
        this.activity.btn_menu.setOnClickListener(new RegMenuListener(this, this.activity));
        this.activity.titlebar.setOnTouchListener(new RegTitleTouchListener(this, this.activity));
        
        setOnTouchListener(new RegTouchListener(this, this.activity));
        
        this.activity.menuBar.setlistAdapter(this.activity, null);
        this.activity.titleText.setText(getResources().getString(R.string.regnewuser));
        
        // The four fields are looked up in the inflated form and passed to the submit listener,
        // which reads their text only when the button is clicked.
        EditText nameText = (EditText)findViewById(R.id.regname);
        EditText passwordText = (EditText)findViewById(R.id.regpassword);
        EditText phoneText = (EditText)findViewById(R.id.regphone);
        EditText mailText = (EditText)findViewById(R.id.regmail);
        ((TextView)findViewById(R.id.reg)).setOnClickListener(new RegSubmitListener(this, this.activity, nameText, passwordText, phoneText, mailText));
    }
}
