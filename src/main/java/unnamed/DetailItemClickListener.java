package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

/**
 * Handles a choice in the status dialog: runs a suggested action or retries loading.
 * 
 */
public final class DetailItemClickListener implements DialogInterface.OnClickListener{
        private WeiboDetailPageActivity activity;
        private ApiStatus page;
        private CharSequence items[];
        
        public DetailItemClickListener(WeiboDetailPageActivity activity,ApiStatus page,CharSequence [] labels){
                this.activity=activity;
                this.page=page;
                items=labels;
        }
        public final void onClick(DialogInterface dialoginterface, int i) {
            if(i < page.suggestActions.size()) {
                ActionUtil.perform(activity, page.suggestActions.get(i));
                return;
            } if(i == page.suggestActions.size() && !page.noRetry) {
                  new Thread(WeiboDetailPageActivity.getLoadTask(activity)).start();
            return;
            }
        }
}
