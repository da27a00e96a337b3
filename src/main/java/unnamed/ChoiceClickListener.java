/*
 * Runs the action picked from a chooser dialog. The last label is the cancel entry, so clicking
 * it, or any index at or past it, does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

final class ChoiceClickListener implements DialogInterface.OnClickListener
{
	private CharSequence[] labels;

	private Activity activity;

	private ArrayList actions;

	ChoiceClickListener(CharSequence[] labels, Activity activity, ArrayList actions)
	{
		this.labels = labels;

		this.activity = activity;

		this.actions = actions;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (which < labels.length - 1)
		{
			ActionUtil.perform(activity, (ActionItem) actions.get(which));
		}
	}
}
