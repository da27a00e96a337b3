/*
 * Pairs a form item with its view and position; the constructor leaves list unset, so it starts as
 * null.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ItemView
{
	public FormItem data;

	public ArrayList list;

	public View view;

	public int position;

	public ItemView(FormItem data, View view, int position)
	{
		this.data = data;
		this.view = view;
		this.position = position;
	}
}
