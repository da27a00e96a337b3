/*
 * Posted by ActionRequestThread when a reply holds exactly one action item; it performs that
 * action directly.
 */
package unnamed;

final class ShowSingleActionRunnable implements Runnable
{
	private ActionRequestThread owner;

	private ActionItem action;

	ShowSingleActionRunnable(ActionRequestThread owner, ActionItem action)
	{
		this.owner = owner;

		this.action = action;
	}

	@Override
	public final void run()
	{
		ActionUtil.perform(owner.activity, action);
	}
}
