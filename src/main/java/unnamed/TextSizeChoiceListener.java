package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.ContentShowActivity;

final class TextSizeChoiceListener
    implements android.content.DialogInterface.OnClickListener {

    private TextSizeMenuItemListener listener;

    TextSizeChoiceListener(TextSizeMenuItemListener textsizemenuitemlistener) {
        listener = textsizemenuitemlistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        int j = 0;
        switch (i) {
        default:
            j = android.R.style.TextAppearance_Large;
            break;

        case 0:
            j = android.R.style.TextAppearance_Small;
            break;

        case 1:
            j = android.R.style.TextAppearance_Medium;
            break;
        }
        android.content.SharedPreferences.Editor editor = listener.activity.getSharedPreferences("htmlshow", 0).edit();
        editor.putInt("txtSize", j);
        editor.commit();
        listener.activity.webView.getSettings().setBlockNetworkImage(
            true);
        listener.activity.webView.loadDataWithBaseURL("", ContentShowActivity.buildHtml(listener.activity), "text/html", "utf-8", "");
        listener.activity.applyTextSize();
    }
}
