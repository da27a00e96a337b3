/*
 * Posted by ActionRequestThread when a reply holds several action items; it opens a chooser for
 * them on the request's activity.
 */
package unnamed;

final class ShowListRunnable implements Runnable
{
	private ActionRequestThread owner;

	private ActionItemListResponse result;

	ShowListRunnable(ActionRequestThread owner, ActionItemListResponse result)
	{
		this.owner = owner;

		this.result = result;
	}

	@Override
	public final void run()
	{
		ActionUtil.showActionChooser(owner.activity, result.actionItems);
	}
}
