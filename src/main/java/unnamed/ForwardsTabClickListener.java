package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class ForwardsTabClickListener
  implements View.OnClickListener
{
  final WeiboDetailUpdater updater;

  ForwardsTabClickListener(WeiboDetailUpdater updater)
  {
    this.updater = updater;
  }

  @Override
  public final void onClick(View view)
  {
    // The tab switch is posted to the activity's handler and does not run inside the click
    // callback.
    WeiboDetailPageActivity.getHandler(this.updater.activity).post(new ForwardsTabRunnable(this));
  }
}
