package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.WeiboDetailPageActivity;

final class CommentsToggleListener
  implements View.OnClickListener
{
  final WeiboDetailUpdater outer;

  CommentsToggleListener(WeiboDetailUpdater paramWeiboDetailUpdater)
  {
    this.outer = paramWeiboDetailUpdater;
  }

  @Override
  public final void onClick(View paramView)
  {
    WeiboDetailPageActivity.getHandler(this.outer.activity).post(new CommentsToggleRunnable(this));
  }
}
