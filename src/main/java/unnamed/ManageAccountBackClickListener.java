/*
 * Back button handler for the account management screen; clicking it finishes the activity reached
 * through the layout and closes the screen.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ManageAccountActivity;

final class ManageAccountBackClickListener implements View.OnClickListener {

    private ManageAccountLayout layout;

    ManageAccountBackClickListener(ManageAccountLayout layout,
            ManageAccountActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View view) {

    	layout.activity.finish();
    }

}
