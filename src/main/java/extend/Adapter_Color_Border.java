/*
 * Backs the border-color picker: position 0 shows a remove icon, and every other position shows
 * the item_color swatch with its stroke drawn in that entry's color string. The array is kept by
 * reference and read by position, so entry 0 is never parsed as a color and the caller keeps a
 * placeholder there.
 */
package extend;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravovo.ghepanhngonghinh.catface.R;

public class Adapter_Color_Border extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] myArray;
    private Context context;
    private int strokeWidth = Supporter.convertToDp(5);

    public Adapter_Color_Border(Context con, String[] arr) {
        context = con;
        myArray = arr;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return myArray.length;
    }

    @Override
    public String getItem(int i) {
        return myArray[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View colorview;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_color, parent, false);

            colorview = convertView.findViewById(R.id.item_color_view);
            convertView.setTag(colorview);
        } else
            colorview = (View) convertView.getTag();

        // A recycled row can switch between the icon and a swatch; the string tag on colorview,
        // separate from convertView's tag that holds colorview, records that the icon is on it.
        if (position == 0) {
            colorview.setBackgroundResource(R.drawable.icon_remove);
            colorview.setTag("image");
        } else {
            // The border drawable is put back before the cast below, which needs a
            // GradientDrawable; both "image" literals are the same interned string, so == matches.
            if (colorview.getTag() == "image") {
                colorview.setBackgroundResource(R.drawable.drw_color_list_item_border);
                colorview.setTag("");
            }
            GradientDrawable drw = (GradientDrawable) colorview.getBackground().mutate();
            // After mutate the stroke change stays on this row's drawable and does not reach other
            // rows built from the same resource.
            drw.setStroke(strokeWidth, Color.parseColor(getItem(position)));
        }

        return convertView;
    }
}
