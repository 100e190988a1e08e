/*
 * Shows one horizontal list that switches between image pickers, filled from the frames, facecat,
 * background and effect asset folders, and two color pickers, and reports each tap to a registered
 * listener. The host sends a command code to onCommandReceived. That code becomes loadingType,
 * picks which of three adapters the list shows and, in image modes, refills the shared path list
 * that the image adapter reads by reference. onItemClick then uses loadingType to choose the
 * listener call and the array that the tapped position indexes. onStart returns the list to frame
 * mode each time the fragment starts.
 */
package com.bravovo.ghepanhngonghinh.catface;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import extend.Adapter_Color;
import extend.Adapter_Color_Border;
import extend.Adapter_Image_With_LoadingLibrary;
import extend.IActivityCommand;
import extend.IOnHorizontalListItemSelectedfacecat;
import extend.Supporter;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class Fragment_Horizontal_ListCatFace extends Fragment implements IActivityCommand, AdapterView.OnItemClickListener {
    private Context mContext = null;
    private AssetManager assetmanager = null;
    private final String PATH_STICKER = "assets://facecat/";
    private final String PATH_FRAME = "assets://frames/";
    private final String PATH_BACKGROUND = "assets://background/";
    private final String PATH_EFFECT = "assets://effect/";
    private final String TAG_STICKER = "facecat";
    private final String TAG_FRAME = "frames";
    private final String TAG_BACKGROUND = "background";
    private final String TAG_EFFECT = "effect";

    private final String[] arr_colors = Supporter.ARR_COLOR_COLLECTION;
    private String[] arr_borer_colors = new String[0];

    // fields
    private HListView lv_content;
    private Adapter_Image_With_LoadingLibrary adapter_image;
    /**
     * Shared with adapter_image, which keeps this same list object; the load methods clear and
     * refill it in place and then notify the adapter, so giving this field a new list would leave
     * the adapter showing the old one.
     */
    private ArrayList<String> arr_image_paths = new ArrayList<>();
    private Adapter_Color adapter_color;
    private Adapter_Color_Border adapter_border_color;

    // listener
    private IOnHorizontalListItemSelectedfacecat listener;

    /**
     * Current mode: 7 plain colors, 5 border colors, 0 frames, 2 stickers, 4 effects and 6
     * backgrounds; only onStart and onCommandReceived set it.
     */
    private int loadingType = 0;

    public Fragment_Horizontal_ListCatFace() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_catfacehorizontalist, container, false);
        mContext = getContext();

        //khởi tạo đối tượng, adapter liên quan
        assetmanager = mContext.getAssets();

        ArrayList<String> list = new ArrayList<>();
        Collections.addAll(list, arr_colors);
        list.add(0, "");
        // With colors {"#FF0000", "#00FF00"} the border array becomes {"", "#FF0000", "#00FF00"};
        // toArray allocates a new array of that size because the empty one passed in is too short.
        arr_borer_colors = list.toArray(arr_borer_colors);
        adapter_color = new Adapter_Color(mContext, arr_colors);
        // The border list has an empty entry before the colors, so its position 0, the remove
        // icon, hides no color; onItemClick reads each list's own array.
        adapter_border_color = new Adapter_Color_Border(mContext, arr_borer_colors);
        adapter_image = new Adapter_Image_With_LoadingLibrary(mContext, arr_image_paths);

        //Ánh xạ và cài đặt
        lv_content = (HListView) layout.findViewById(R.id.frag_horizontal_list_lvContent);

        lv_content.setOnItemClickListener(this);
        lv_content.setAdapter(adapter_image);


        //Trả về kết quả view
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // loadFrame has already cleared the list and added the no-image entry before
        // AssetManager.list can throw, so on failure the list holds just that entry and the
        // adapter is not notified.
        try {
            // Each start resets to frame mode, shows the image list and reloads the frame paths.
            loadingType = 0;
            lv_content.setAdapter(adapter_image);
            loadFrame();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("test_fragment_start", e.getMessage());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // listener must be set by then, since every branch calls it with no null check; position
        // indexes arr_colors in mode 7, arr_borer_colors in mode 5 and the image paths otherwise.
        if (loadingType == 7) {
            listener.onColorSelected(Color.parseColor(arr_colors[position]));
        } else if (loadingType == 5) {
            // Position 0 is the empty entry, drawn as the remove icon by the border adapter, so it
            // sends the -999 marker.
            if (position == 0) listener.onBorderSelected(-999);
            else listener.onBorderSelected(Color.parseColor(arr_borer_colors[position]));

        } else {
            String path = arr_image_paths.get(position);
            // every list except the sticker list starts with a "no image" entry
            if (loadingType == 2 || position != 0)
                path = path.replace("demo_", "");
            else path = "";

            // The mode travels with the path, so one callback serves all four image lists; in
            // frames, effects and backgrounds position 0 arrives as an empty path (for backgrounds
            // that is the demo_blur.png entry), while every sticker position keeps its path.
            listener.onEffectSelected(loadingType, path);
        }
    }

    public void setItemSelectedListener(IOnHorizontalListItemSelectedfacecat listener) {
        this.listener = listener;
    }

    /**
     * Adds demo_no_image.png first and skips it in the folder listing, so it shows exactly once,
     * at position 0, whether or not the folder contains it; loadEffect does the same, and
     * loadBackground does it with demo_blur.png.
     */
    private void loadFrame() throws IOException {
        arr_image_paths.clear();
        arr_image_paths.add(PATH_FRAME + "demo_no_image.png");

        String[] files = assetmanager.list(TAG_FRAME);

        for (String item : files) {
            if (!item.equals("demo_no_image.png")) arr_image_paths.add(PATH_FRAME + item);
        }

        // Tells the list to read the refilled shared path list again.
        adapter_image.notifyDataSetChanged();
    }

    /**
     * Stickers get no leading entry, so position 0 is a real sticker; entries keep the order
     * AssetManager.list returns.
     */
    private void loadSticker() throws IOException {
        arr_image_paths.clear();

        String[] files = assetmanager.list(TAG_STICKER);

        for (String item : files) {
            arr_image_paths.add(PATH_STICKER + item);
        }

        adapter_image.notifyDataSetChanged();
    }

    private void loadBackground() throws IOException {
        arr_image_paths.clear();
        arr_image_paths.add(PATH_BACKGROUND + "demo_blur.png");

        String[] files = assetmanager.list(TAG_BACKGROUND);

        for (String item : files) {
            if (!item.equals("demo_blur.png")) arr_image_paths.add(PATH_BACKGROUND + item);
        }

        adapter_image.notifyDataSetChanged();
    }

    private void loadEffect() throws IOException {
        arr_image_paths.clear();
        arr_image_paths.add(PATH_EFFECT + "demo_no_image.png");

        String[] files = assetmanager.list(TAG_EFFECT);

        for (String item : files) {
            if (!item.equals("demo_no_image.png")) arr_image_paths.add(PATH_EFFECT + item);
        }

        adapter_image.notifyDataSetChanged();
    }

    @Override
    public void onCommandReceived(int commandCode, Object... args) throws IOException {
        // loadingType is stored before the adapter swap, so a tap right after already uses the new
        // mode; codes other than 0, 2, 4, 5, 6 and 7 still set the image adapter but load nothing,
        // leaving the previous paths in place.
        loadingType = commandCode;
        lv_content.setAdapter(null);
        lv_content.invalidate();

        if (commandCode == 7) {
            lv_content.setAdapter(adapter_color);
        } else if (commandCode == 5) {
            lv_content.setAdapter(adapter_border_color);
        } else {
            lv_content.setAdapter(adapter_image);
            if (commandCode == 6) {
                loadBackground();
            } else if (commandCode == 0) {
                loadFrame();
            } else if (commandCode == 2) {
                loadSticker();
            } else if (commandCode == 4) {
                loadEffect();
            }
        }
    }
}
