/*
 * Turns a list of image paths into item_frame thumbnail rows, each an ImageView sized by the
 * constructor and filled through the Universal Image Loader singleton. getCount and getItem read
 * the shared list on every call, so any change to it must be followed by notifyDataSetChanged, as
 * the fragment's load methods do. Rows are created once and recycled, with their ImageView kept in
 * the row's tag. The inner listener class fades images in on their first completed load.
 */
package extend;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

/**
 * Image list used by the picker fragment; it keeps the fragment's path list by reference and shows
 * each path through the image loader.
 */
public class Adapter_Image_With_LoadingLibrary extends BaseAdapter {
    Context mcontext;
    LayoutInflater inflater;
    ArrayList<String> data;
    DisplayImageOptions options;
    ImageLoadingListener listener;
    int image_width;
    int image_height;

    public Adapter_Image_With_LoadingLibrary(Context context, ArrayList<String> arr_imgPath) {
        mcontext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        data = arr_imgPath;
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.icon_error)
                .showImageOnFail(R.drawable.icon_error)
                .showStubImage(R.drawable.icon_loading)
                .cacheInMemory(true)
                .build();

        // 110 goes through Supporter.convertToDp, the same default as the horizontal adapter; the
        // fragment uses this constructor.
        image_width = image_height = Supporter.convertToDp(110);
    }

    public Adapter_Image_With_LoadingLibrary(Context context, ArrayList<String> arr_imgPath, int sizeInDp) {
        this(context, arr_imgPath);
        image_width = image_height = Supporter.convertToDp(sizeInDp);
    }

    public Adapter_Image_With_LoadingLibrary(Context context, ArrayList<String> arr_imgPath, int width, int height) {
        this(context, arr_imgPath);
        // Width and height are used as passed, with no conversion.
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
            convertView = inflater.inflate(R.layout.item_frame, null);

            //config params
            iv = (ImageView) convertView.findViewById(R.id.item_frame_imageview);
            // No margins are set here, unlike the rows of the horizontal adapter.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(image_width, image_height);
            iv.setLayoutParams(params);
            // FIT_XY stretches every image to exactly the set size, whatever its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(iv);
        } else iv = (ImageView) convertView.getTag();

        if (iv == null) Log.d("", "getView: ");

        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(mcontext));
        imageLoader.displayImage(getItem(position), iv, options);
        return convertView;
    }

    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
        /**
         * One static record serves all instances, so while the process runs a URI fades in only on
         * its first completed load.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}
