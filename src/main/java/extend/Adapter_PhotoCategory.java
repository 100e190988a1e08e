/*
 * Lists photo categories as rows with a folder icon that reflects each category's selected state,
 * its name and its photo count. It reads the caller's list by reference and keeps each row's three
 * views in a holder stored in the row tag, so recycled rows skip the lookups.
 */
package extend;

import android.content.ContentResolver;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovo.ghepanhngonghinh.catface.R;

import java.util.ArrayList;

public class Adapter_PhotoCategory extends BaseAdapter {
    Context mcontext;
    ArrayList<IF_PhotoCategory> arr;
    LayoutInflater inflater;
    ContentResolver resolver;

    public Adapter_PhotoCategory(Context context, ArrayList<IF_PhotoCategory> arr_category) {
        mcontext = context;
        arr = arr_category;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        resolver = context.getContentResolver();
    }

    @Override
    public int getCount() {
        return arr.size();
    }

    @Override
    public IF_PhotoCategory getItem(int i) {
        return arr.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        viewholder holder;
        if (view == null) {
            // Inflated without a parent, so the layout parameters on the row layout's own root are
            // not applied.
            view = inflater.inflate(R.layout.item_category, null);

            holder = new viewholder();

            holder.iv = (ImageView) view.findViewById(R.id.item_category_ivDemo);
            holder.txtname = (TextView) view.findViewById(R.id.item_category_txtCategoryName);
            holder.txtnum = (TextView) view.findViewById(R.id.item_category_txtNumberOfPhotos);

            view.setTag(holder);

        } else holder = (viewholder) view.getTag();

        // xu ly
        IF_PhotoCategory item = getItem(i);
        // Both branches set an icon, so a recycled row never keeps the previous category's
        // selected icon.
        if (item.get_SeletectState()) {
            holder.iv.setImageResource(R.drawable.icon_folder_selected);
        } else holder.iv.setImageResource(R.drawable.icon_folder_normal);

        holder.txtname.setText(item.get_categoryName());
        int num = item.get_numberOfPhotos();
        // Counts below 2 use the singular: 0 gives "0 photo", 1 gives "1 photo" and 2 gives "2
        // photos".
        if (num < 2) holder.txtnum.setText(num + " photo");
        else holder.txtnum.setText(num + " photos");

        return view;
    }

    private class viewholder {
        ImageView iv;
        TextView txtname;
        TextView txtnum;
    }
}
