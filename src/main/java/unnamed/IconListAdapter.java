/*
 * Feeds the icon-selection list from three arrays of drawable ids that share an index. getCount
 * takes the length of the first array, and getView fills a new or recycled row with the three
 * images for its position and attaches a click listener that saves that position. No selection is
 * kept in the adapter; the saved preference is the only record of the choice.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalravio.navigationkey.R;

/**
 * Lists the icon sets, one row per index of the three parallel arrays, each row showing that set's
 * icons for the first, second and third button. Tapping a row saves its index as
 * pref_IconPosition, which HomeActivity and Servis read.
 */
public class IconListAdapter extends BaseAdapter
{
    private final Context context;
    /**
     * Entry i of this array and of the two below make up icon set i.
     */
    private final int[] firstButtonIcons;
    private final int[] secondButtonIcons;
    private final int[] thirdButtonIcons;

    public IconListAdapter(Context context, int[] firstButtonIcons, int[] secondButtonIcons, int[] thirdButtonIcons)
    {
        this.context = context;
        this.firstButtonIcons = firstButtonIcons;
        this.secondButtonIcons = secondButtonIcons;
        this.thirdButtonIcons = thirdButtonIcons;
    }

    @Override
    public int getCount()
    {
        // Only the first array sets the count, so the other two must be at least as long or
        // getView fails on the last rows.
        return firstButtonIcons.length;
    }

    @Override
    public Object getItem(int position)
    {
        // The item is just the boxed index; callers needing drawables use the arrays.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View row = convertView;

        // A recycled row is reused as is; inflating with the parent and false gives it layout
        // params without attaching it yet.
        if(row == null)
            row = LayoutInflater.from(context).inflate(R.layout.icon_list_row, parent, false);

        ((ImageView) row.findViewById(R.id.icon_row_first)).setImageResource(firstButtonIcons[position]);
        ((ImageView) row.findViewById(R.id.icon_row_second)).setImageResource(secondButtonIcons[position]);
        ((ImageView) row.findViewById(R.id.icon_row_third)).setImageResource(thirdButtonIcons[position]);

        // A new listener is set on every bind, so a recycled row saves its current position rather
        // than the one it was first built for.
        row.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                SharedPreferences pref = context.getApplicationContext().getSharedPreferences("com.dalravio.navigationkey", Context.MODE_PRIVATE);
                // apply() writes to disk in the background, but readers of the same preferences
                // object see the new index at once.
                pref.edit().putInt("pref_IconPosition", position).apply();
            }
        });

        return row;
    }
}
