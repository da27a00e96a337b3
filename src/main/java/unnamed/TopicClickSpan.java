/*
 * Clickable span for a topic inside rich text. A tap passes its ActionItem to ActionUtil.perform
 * with the detail activity.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

public final class TopicClickSpan extends ClickableSpan {

    private WeiboDetailPageActivity activity;
    private ActionItem topic;
    
    public TopicClickSpan(WeiboDetailPageActivity activity, ActionItem action) {
    	super();
        this.activity = activity;
        topic = action;
    }

    @Override
	public final void onClick(View v) {
        ActionUtil.perform(activity, topic);
    }

    @Override
	public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Removes the default link underline and sets a fixed opaque RGB colour, overriding the
        // link colour that super just applied.
        ds.setUnderlineText(false);
        ds.setARGB(255, 61, 174, 254);
    }
}
