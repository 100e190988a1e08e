package extend;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravovo.ghepanhngonghinh.catface.R;

/**
 * Shows one filled swatch per color string; each string goes through Color.parseColor, which
 * throws on a value it cannot parse.
 */
public class Adapter_Color extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] myArray;
    private Context context;

    public Adapter_Color(Context con, String[] arr) {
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
            // The tag holds the swatch view so a recycled row can skip findViewById.
            convertView.setTag(colorview);
        } else
            colorview = (View) convertView.getTag();

        // The swatch background must be a GradientDrawable for this cast; its fill is reset on
        // every bind so recycled rows take the new color. mutate() keeps the fill to this swatch,
        // as drawables from one resource share their state.
        GradientDrawable drw = (GradientDrawable) colorview.getBackground().mutate();
        drw.setColor(Color.parseColor(getItem(position)));
        return convertView;
    }
}
