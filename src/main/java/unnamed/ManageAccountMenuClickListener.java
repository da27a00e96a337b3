/*
 * Menu button handler for the account management screen; each click calls toggle on the menu bar
 * held by the activity reached through the layout.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ManageAccountActivity;

final class ManageAccountMenuClickListener implements View.OnClickListener {

    private ManageAccountLayout layout;

    ManageAccountMenuClickListener(ManageAccountLayout layout,
            ManageAccountActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View view) {
    	layout.activity.menuBar.toggle();
    }

}
