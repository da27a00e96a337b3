/*
 * Opens the screen that matches the tapped row of the account management list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valvavex.jiaju.client1582500.ChangePasswordActivity;
import com.valvavex.jiaju.client1582500.ChangeUsernameActivity;
import com.valvavex.jiaju.client1582500.LoginActivity;
import com.valvavex.jiaju.client1582500.ManageAccountActivity;
import com.valvavex.jiaju.client1582500.UserInfoActivity;

final class ManageAccountItemClickListener implements
        AdapterView.OnItemClickListener {

    private ManageAccountLayout layout;

    ManageAccountItemClickListener(ManageAccountLayout layout,
            ManageAccountActivity activity) {
        this.layout = layout;
    }

    public final void onItemClick(AdapterView adapterView, View view, int i,
            long l) {
        Intent intent;
        intent = new Intent();
        // Positions follow the string order set in ManageAccountLayout: 0 is change username, 1 is
        // password, 2 is change account through LoginActivity, and 3 is user info, so both places
        // must be reordered together.
        switch (i) {
        default:
            break;

        case 0:
            intent.setClass(layout.activity, ChangeUsernameActivity.class);
            break;

        case 1:
            intent.setClass(layout.activity, ChangePasswordActivity.class);
            break;

        case 2:
            intent.setClass(layout.activity, LoginActivity.class);
            break;

        case 3:
            intent.setClass(layout.activity, UserInfoActivity.class);
            break;
        }
        // A single startActivity call serves every row; the switch only picks the target class.
        layout.activity.startActivity(intent);
    }

}
