/*
 * Drives MainActivity under Robolectric: each test builds and resumes the activity, presses a
 * command button, clicks a row of the picker and checks what the preview, the frame or the rows
 * then show. Rows are reached through the first child of the picker list, and image results are
 * read by waiting for the image loader and sampling a pixel. The activity initialises the loader
 * singleton, and each test destroys it afterwards, so every test starts from an uninitialised
 * loader.
 */
package com.bravovo.ghepanhngonghinh.catface;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import extend.Supporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ImageView preview;

    @Before
    public void start() {
        // setup() runs the whole start sequence through resume, so the picker fragment has been
        // added and its rows exist before any test looks them up.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        preview = activity.findViewById(R.id.activity_main_ivPreview);
    }

    @After
    public void stopLoader() {
        ImageLoader.getInstance().destroy();
    }

    /**
     * Waits until the image loader has shown what it was asked to show in the view, and returns
     * the colour of its top-left pixel (each placeholder image is one colour).
     */
    public static int shownColor(ImageView view) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, while the loader still
        // has a URI pending for the view; each pass idles the main looper so that display tasks
        // posted to it run.
        for (int i = 0; i < 500 && ImageLoader.getInstance().getLoadingUriForView(view) != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the loop ends by count, this reads whatever drawable the view holds at that moment; a
        // null or non-bitmap drawable throws here.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private ViewGroup rows() {
        // The picker list holds one container whose children are the item views in position order,
        // so row n is child n of that container.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.frag_horizontal_list_lvContent)).getChildAt(0);
    }

    private void pick(int buttonId, int row) {
        // A buttonId of 0 skips the button, so the click lands in whatever list is already
        // showing.
        if (buttonId != 0) activity.findViewById(buttonId).performClick();
        rows().getChildAt(row).performClick();
    }

    private static int color(int index) {
        // Expected colours come from the shared table, parsed to ARGB, so the tests follow the
        // table rather than fixed literals.
        return Color.parseColor(Supporter.ARR_COLOR_COLLECTION[index]);
    }

    @Test
    public void startShowsFramesWithNoFrameFirstAndStartsTheService() throws Exception {
        assertEquals(3, rows().getChildCount());
        pick(0, 1);
        assertEquals(0xFFE53935, shownColor(preview)); // frames/frame_1.png
        pick(0, 0);
        assertNull(preview.getDrawable());
        // The service that onCreate starts is read back from the shadow's queue of started
        // services.
        assertEquals(MyServiceApp.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void stickersHaveNoPinnedEntry() throws Exception {
        pick(R.id.activity_main_btnSticker, 0);
        assertEquals(3, rows().getChildCount());
        // Row 0 already shows a sticker image, because no fixed entry comes before the folder's
        // files.
        assertEquals(0xFFFDD835, shownColor(preview)); // facecat/cat_1.png
    }

    @Test
    public void effectsListTheEffectFolder() throws Exception {
        // Row 2 of the effect list gives the folder's second image.
        pick(R.id.activity_main_btnEffect, 2);
        assertEquals(0xFF6D4C41, shownColor(preview)); // effect/effect_2.png
    }

    @Test
    public void backgroundsPinBlurFirstAndOnce() throws Exception {
        pick(R.id.activity_main_btnBackground, 1);
        assertEquals(3, rows().getChildCount());
        // The pinned entry is checked through the thumbnail in its own item view, while row 1
        // shows the first background image on the preview.
        assertEquals(0xFF90A4AE, shownColor((ImageView) rows().getChildAt(0).findViewById(R.id.item_frame_imageview)));
        assertEquals(0xFFFFB74D, shownColor(preview)); // background/background_1.png
    }

    @Test
    public void borderColoursStartWithRemove() {
        FrameLayout frame = activity.findViewById(R.id.activity_main_frPreview);
        // The remove entry shifts the colours by one: row 3 gives table index 2.
        pick(R.id.activity_main_btnBorder, 3);
        assertEquals(R.drawable.icon_remove, shadowOf(rows().getChildAt(0).getBackground()).getCreatedFromResId());
        // Row 1's outline colour is kept in the drawable's shared state and read by reflection; it
        // must be the first table colour.
        ColorStateList stroke = ReflectionHelpers.getField(rows().getChildAt(1).getBackground().getConstantState(), "mStrokeColors");
        assertEquals(color(0), stroke.getDefaultColor());
        assertEquals(color(2), ((ColorDrawable) frame.getBackground()).getColor());
        // Picking row 0 after a colour clears the frame background again.
        pick(0, 0);
        assertNull(frame.getBackground());
    }

    @Test
    public void fillColoursEachShowAndGiveTheirColour() {
        // Fill colours have no extra entry, so row n gives table index n and the row count equals
        // the table length.
        pick(R.id.activity_main_btnColor, 4);
        assertEquals(color(4), ((ColorDrawable) preview.getBackground()).getColor());
        assertEquals(Supporter.ARR_COLOR_COLLECTION.length, rows().getChildCount());
        for (int i = 0; i < rows().getChildCount(); i++)
            assertEquals(color(i), ((GradientDrawable) rows().getChildAt(i).getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void aRestartWhileColoursShowGoesBackToFrames() throws Exception {
        activity.findViewById(R.id.activity_main_btnColor).performClick();
        // The same activity instance is stopped and restarted without being recreated, and the
        // picker must show the frame list again.
        controller.pause().stop().restart().start().resume();
        assertEquals(3, rows().getChildCount());
        pick(0, 1);
        assertEquals(0xFFE53935, shownColor(preview)); // frames/frame_1.png
    }

    @Test
    public void anUnknownCodeShowsTheLastImageList() throws Exception {
        activity.findViewById(R.id.activity_main_btnSticker).performClick();
        activity.findViewById(R.id.activity_main_btnColor).performClick();
        ((Fragment_Horizontal_ListCatFace) activity.getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_frContainer)).onCommandReceived(9);
        // Rows that hold an image view mean an image list is back, not the colour swatches shown
        // before the unknown code.
        assertNotNull(rows().getChildAt(1).findViewById(R.id.item_frame_imageview));
        pick(0, 1);
        assertEquals(0xFF43A047, shownColor(preview)); // facecat/cat_2.png
    }
}
