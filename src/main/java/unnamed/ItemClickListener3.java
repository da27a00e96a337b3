package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.CListFullActivity;

public final class ItemClickListener3
implements DialogInterface.OnClickListener {
    private CharSequence[] labels;
    private CListFullActivity activity;
    private ApiStatus source;

    public ItemClickListener3(CListFullActivity paramCListFullActivity, ApiStatus paramApiStatus, CharSequence[] paramLabels) {
        this.activity = paramCListFullActivity;
        this.source = paramApiStatus;
        this.labels = paramLabels;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        if (paramInt < this.source.suggestActions.size()) {
            ActionUtil.perform(this.activity, (ActionItem)this.source.suggestActions.get(paramInt));
            return;
        }
        if (paramInt == this.source.suggestActions.size() && !this.source.noRetry) {
            new Thread(CListFullActivity.getLoadTask(this.activity)).start();
            return;
        }
    }
}
