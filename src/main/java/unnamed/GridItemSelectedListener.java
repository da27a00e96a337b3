/*
 * Highlights the currently selected grid cell with the press color, and restores the previously
 * highlighted cell's background when the selection moves or is cleared.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.valvavex.jiaju.client1582500.CListGridActivity;
import com.valvavex.jiaju.client1582500.R;

final class GridItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    private int normalColor;
    private GridLayoutView owner;
    private View selectedView;

    GridItemSelectedListener(GridLayoutView gridLayoutView, CListGridActivity activity)
    {
        this.owner = gridLayoutView;
        normalColor = 0;
        selectedView = null;
    }

    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        try
        {
            // On the first selection there is no earlier view to restore; after that, normalColor
            // holds listcolor1 loaded on the previous call.
            if(selectedView != null)
            {
                selectedView.setBackgroundColor(normalColor);
            }
            normalColor = owner.getResources().getColor(R.color.listcolor1);
            selectedView = view;
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        }
        catch(Exception e) { }
    }

    /**
     * Clearing the selection resets the last cell's color but keeps the reference, so the next
     * selection resets it once more.
     */
    public final void onNothingSelected(AdapterView parent)
    {
        if(selectedView != null)
            selectedView.setBackgroundColor(normalColor);
    }
}
