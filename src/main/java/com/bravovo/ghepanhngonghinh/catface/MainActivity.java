package com.bravovo.ghepanhngonghinh.catface;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import extend.IOnHorizontalListItemSelectedfacecat;

import java.io.IOException;

/**
 * The start: a preview of the photo, the horizontal picker under it and one button for each list
 * the picker shows. What the user picks is shown on the preview.
 */
public class MainActivity extends FragmentActivity implements IOnHorizontalListItemSelectedfacecat {
    private FrameLayout fr_preview;
    private ImageView iv_preview;
    private Fragment_Horizontal_ListCatFace fragment_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fr_preview = (FrameLayout) findViewById(R.id.activity_main_frPreview);
        iv_preview = (ImageView) findViewById(R.id.activity_main_ivPreview);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // After a restart the fragment manager has already put the picker back.
        fragment_list = (Fragment_Horizontal_ListCatFace) getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_frContainer);
        if (fragment_list == null) {
            fragment_list = new Fragment_Horizontal_ListCatFace();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_main_frContainer, fragment_list).commit();
        }
        fragment_list.setItemSelectedListener(this);

        startService(new Intent(this, MyServiceApp.class));
    }

    /**
     * Called by each command button; its tag holds the command code.
     */
    public void onCommandClick(View button) {
        try {
            fragment_list.onCommandReceived(Integer.parseInt((String) button.getTag()));
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("test_command", e.getMessage());
        }
    }

    @Override
    public void onColorSelected(int color) {
        iv_preview.setBackgroundColor(color);
    }

    @Override
    public void onBorderSelected(int color) {
        // -999 is the "no border" entry.
        if (color == -999) fr_preview.setBackground(null);
        else fr_preview.setBackgroundColor(color);
    }

    @Override
    public void onEffectSelected(int type, String path) {
        // An empty path clears the preview.
        ImageLoader.getInstance().displayImage(path, iv_preview);
    }
}
