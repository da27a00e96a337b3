/*
 * Maps a clicked index in the status choice dialog to an action.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

/**
 * Handles a choice in the status dialog: runs a suggested action or retries loading.
 * 
 */
public final class DetailItemClickListener implements DialogInterface.OnClickListener{
        private WeiboDetailPageActivity activity;
        private ApiStatus status;
        private CharSequence items[];
        
        public DetailItemClickListener(WeiboDetailPageActivity activity,ApiStatus status,CharSequence [] labels){
                this.activity=activity;
                this.status=status;
                items=labels;
        }
        public final void onClick(DialogInterface dialoginterface, int i) {
            // Indexes below the suggestion count run that suggested action. The index just after
            // them is the retry entry, honoured only when noRetry is false. For example, with 2
            // suggestions, 0 and 1 run actions and 2 restarts the load task on a new thread; any
            // other index does nothing.
            if(i < status.suggestActions.size()) {
                ActionUtil.perform(activity, status.suggestActions.get(i));
                return;
            } if(i == status.suggestActions.size() && !status.noRetry) {
                  new Thread(WeiboDetailPageActivity.getLoadTask(activity)).start();
            return;
            }
        }
}
