/*
 * Applies a choice from the text-size dialog. It maps the choice index to a platform
 * TextAppearance style id, stores it as txtSize in htmlshow, reloads the page built by
 * ContentShowActivity.buildHtml, and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class TextSizeChoiceListener
    implements android.content.DialogInterface.OnClickListener {

    private TextSizeMenuItemListener listener;

    TextSizeChoiceListener(TextSizeMenuItemListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int textSize = 0;
        // Index 0 maps to Small, 1 to Medium, and any other index to Large, matching the order of
        // the three labels that TextSizeMenuItemListener offers.
        switch (which) {
        default:
            textSize = android.R.style.TextAppearance_Large;
            break;

        case 0:
            textSize = android.R.style.TextAppearance_Small;
            break;

        case 1:
            textSize = android.R.style.TextAppearance_Medium;
            break;
        }
        android.content.SharedPreferences.Editor editor = listener.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).edit();
        editor.putInt("txtSize", textSize);
        editor.commit();
        // The reload uses locally built HTML with an empty base URL and blocked network images; no
        // new fetch is started.
        listener.activity.webView.getSettings().setBlockNetworkImage(
            true);
        listener.activity.webView.loadDataWithBaseURL("", ContentShowActivity.buildHtml(listener.activity), "text/html", "utf-8", "");
        listener.activity.closeActionDialog();
    }
}
