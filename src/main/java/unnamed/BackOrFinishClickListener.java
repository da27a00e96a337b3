package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

/**
 * Back button for the content page. It steps back through the activity's own page history before
 * it closes the screen.
 */
final class BackOrFinishClickListener implements View.OnClickListener {

    private ContentShowLayout holder;

    BackOrFinishClickListener(ContentShowLayout holder,
            ContentShowActivity activity) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Go back while there is more than one page in the history, otherwise close
        if (holder.activity.backStack.size() > 1) {
            holder.activity.goBack();
        } else {
            holder.activity.finish();
        }
    }

}
