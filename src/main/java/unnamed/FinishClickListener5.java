/*
 * Back button of the user info page, which finishes the activity held by UserInfoView. The
 * constructor's activity argument is not kept.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.UserInfoActivity;

final class FinishClickListener5 implements View.OnClickListener {
 
    private UserInfoView parent;
    
    FinishClickListener5(UserInfoView parent, UserInfoActivity activity) {
    	super();
    	this.parent = parent;
    }

	@Override
	public final void onClick(View view) {
        parent.activity.finish();
	}
}
