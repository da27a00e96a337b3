/*
 * Swaps a list row's background between pressed and released drawables while it is touched,
 * choosing the rounded shape from the row's place: alone, first, last or middle. The position is
 * fixed at construction, while the item count is read from the adapter on every touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.jiaju.client1582500.R;

final class ItemBackgroundTouchListener implements View.OnTouchListener {
	
	private OptionListAdapter host;
	
	private int position;
	
	ItemBackgroundTouchListener( OptionListAdapter host, int position ) {
		this.host = host;
		this.position = position;
	}
	
	@Override
	public final boolean onTouch( View v, MotionEvent event ) {
		// Example with three items: position 0 gives the top shape, 2 the bottom, 1 the center;
		// with a single item, position 0 gets the fully round shape.
		if ( event.getAction( ) == MotionEvent.ACTION_DOWN ) {
			if ( this.position == 0 ) {
				if ( this.position == this.host.items.size( ) - 1 ) {
					v.setBackgroundResource( R.drawable.roundlistview_item_round_down );
				}
				else {
					v.setBackgroundResource( R.drawable.roundlistview_item_top_down );
				}
			}
			else if ( this.position == this.host.items.size( ) - 1 ) {
				v.setBackgroundResource( R.drawable.roundlistview_item_bottom_down );
			}
			else {
				v.setBackgroundResource( R.drawable.roundlistview_item_center_down );
			}
		}
		else if ( event.getAction( ) != MotionEvent.ACTION_MOVE ) {
			if ( this.position == 0 ) {
				if ( this.position == this.host.items.size( ) - 1 ) {
					v.setBackgroundResource( R.drawable.roundlistview_item_round_up );
				}
				else {
					v.setBackgroundResource( R.drawable.roundlistview_item_top_up );
				}
			}
			else if ( this.position == this.host.items.size( ) - 1 ) {
				v.setBackgroundResource( R.drawable.roundlistview_item_bottom_up );
			}
			else {
				v.setBackgroundResource( R.drawable.roundlistview_item_center_up );
			}
		}
		// Not consuming the event lets the view's normal click handling still run.
		return false;
	}
}
