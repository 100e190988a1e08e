/*
 * Shows a list of image paths as fixed-size thumbnails in a horizontal list and loads each one
 * through the Universal Image Loader singleton. The adapter keeps the caller's ArrayList by
 * reference, so the caller edits that list and then calls notifyDataSetChanged. A new row gets its
 * ImageView size and margins once; a recycled row only gets a new image. The inner listener class
 * fades an image in the first time its URI finishes loading and keeps one process-wide record of
 * URIs already shown.
 */
package extend;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravovo.ghepanhngonghinh.catface.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Adapter_Horizontal_Listview extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater inflater;
    private ArrayList<String> data;
    private DisplayImageOptions options;
    private ImageLoadingListener listener;
    private int image_width;
    private int image_height;
    private final int MARGIN = Supporter.convertToDp(5);

    public Adapter_Horizontal_Listview(Context context, ArrayList<String> arr_imgPath) {
        mcontext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        data = arr_imgPath;
        // Missing or empty URIs and failed loads show icon_error, icon_loading shows while an
        // image loads, and loaded images are cached in memory.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.icon_error)
                .showImageOnFail(R.drawable.icon_error)
                .showStubImage(R.drawable.icon_loading)
                .cacheInMemory(true)
                .build();

        // The default thumbnail is a square with Supporter.convertToDp(110) on each side.
        image_width = Supporter.convertToDp(110);
        image_height = image_width;
    }

    public Adapter_Horizontal_Listview(Context context, ArrayList<String> arr_imgPath, int sizeInDp) {
        this(context, arr_imgPath);
        image_width = image_height = Supporter.convertToDp(sizeInDp);
    }

    /**
     * Unlike the size constructor, this one uses width and height exactly as passed, with no
     * conversion.
     */
    public Adapter_Horizontal_Listview(Context context, ArrayList<String> arr_imgPath, int width, int height) {
        this(context, arr_imgPath);
        image_height = height;
        image_width = width;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv;

        if (convertView == null) {
            // Size and margins are set only here, when the row is created; a recycled row keeps
            // the ones it was built with.
            convertView = inflater.inflate(R.layout.item_horizontal_listview, null);

            //config params
            iv = (ImageView) convertView.findViewById(R.id.item_horizontal_listview_ivContent);
            // With the default constructor each row is a convertToDp(110) square plus
            // convertToDp(5) of margin on every side.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(image_width, image_height);

            params.setMargins(MARGIN, MARGIN, MARGIN, MARGIN);
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(iv);
        } else iv = (ImageView) convertView.getTag();

        if (iv == null) Log.d("", "getView: ");

        ImageLoader imageLoader = ImageLoader.getInstance();
        // init runs on every bind; displayImage needs a configured singleton, and calling init
        // here makes sure it is configured before the first image loads.
        imageLoader.init(ImageLoaderConfiguration.createDefault(mcontext));
        // Loading is asynchronous: the stub shows until the image for this path arrives, and a
        // recycled view is given this row's path so it ends up showing this row's image.
        imageLoader.displayImage(getItem(position), iv, options);
        return convertView;
    }

    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
        /**
         * Static, so one list serves every listener instance; the synchronizedList wrapper makes
         * each add and contains call synchronized.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // Only the first completed load of a URI fades in over 500 ms; later loads of the
                // same URI, such as when a row scrolls back into view, show without the animation.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}
