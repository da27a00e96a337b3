/*
 * Back-button click handler for the shake screen; it closes the activity held by the ShakeView it
 * was created with.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CShakeActivity;

final class BackClickListener5 implements View.OnClickListener {

    private ShakeView owner;

    BackClickListener5(final ShakeView shakeView, final CShakeActivity activity) {
        owner = shakeView;
    }

    @Override
    public void onClick(View v) {
        owner.activity.finish();
    }
}
