/*
 * Tests three helpers on their own: the text and icon of the folder adapter's rows, the size and
 * margins of the thumbnail adapter's images, and the layout trees that FrameCreator_Simple_2
 * builds for a frame type. Expected pixel values assume density 2. Each frame test sets
 * Supporter's static pattern size to 333 and both scale ratios to 1 before building, since those
 * statics outlive a single test.
 */
package extend;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravovo.ghepanhngonghinh.catface.MainActivityTest;
import com.bravovo.ghepanhngonghinh.catface.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo folder list, the thumbnail strip and the frame layout builder, used as the README's
 * example uses them; xhdpi tells sizes through convertToDp (twice the dp) from sizes as given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class HelperPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Parent view that the adapters' getView calls inflate their rows against.
     */
    private final FrameLayout parent = new FrameLayout(context);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        // The shadow reports which drawable resource the folder icon was made from.
        return shadowOf(((ImageView) row.findViewById(R.id.item_category_ivDemo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void folderRowsShowNameCountAndState() {
        Adapter_PhotoCategory adapter = new Adapter_PhotoCategory(context, new ArrayList<>(Arrays.asList(
                new IF_PhotoCategory("Camera", 0, true),
                new IF_PhotoCategory("Cats", 1, false),
                new IF_PhotoCategory("Downloads", 2, false))));
        // A null convertView makes the adapter inflate a fresh row.
        View row = adapter.getView(0, null, parent);
        assertEquals("Camera", text(row, R.id.item_category_txtCategoryName));
        assertEquals("0 photo", text(row, R.id.item_category_txtNumberOfPhotos));
        // A selected folder gets the selected icon; the unselected ones below get the normal icon.
        assertEquals(R.drawable.icon_folder_selected, icon(row));
        // the same row recycled for the other folders
        assertEquals(row, adapter.getView(1, row, parent));
        assertEquals("1 photo", text(row, R.id.item_category_txtNumberOfPhotos));
        assertEquals(R.drawable.icon_folder_normal, icon(row));
        adapter.getView(2, row, parent);
        assertEquals("Downloads", text(row, R.id.item_category_txtCategoryName));
        // Counts 0 and 1 read "photo" and 2 reads "photos", so the plural starts at two.
        assertEquals("2 photos", text(row, R.id.item_category_txtNumberOfPhotos));
    }

    private ImageView thumbnail(Adapter_Horizontal_Listview adapter) {
        // Each call inflates a new item for position 0 with no recycled view.
        return (ImageView) adapter.getView(0, null, parent).findViewById(R.id.item_horizontal_listview_ivContent);
    }

    @Test
    public void thumbnailsShowTheImagesAtTheirSize() throws Exception {
        ArrayList<String> uris = new ArrayList<>(Arrays.asList("assets://facecat/cat_2.png"));
        ImageView shown = thumbnail(new Adapter_Horizontal_Listview(context, uris));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shown.getLayoutParams();
        // With no size given, the image is a 220 px square with 10 px left and bottom margins.
        assertEquals(220, params.width);
        assertEquals(220, params.height);
        assertEquals(10, params.leftMargin);
        assertEquals(10, params.bottomMargin);
        // One size argument is doubled, 50 becoming 100 px, while two size arguments below are
        // used as given, 30 by 40.
        assertEquals(100, thumbnail(new Adapter_Horizontal_Listview(context, uris, 50)).getLayoutParams().height);
        params = (RelativeLayout.LayoutParams) thumbnail(new Adapter_Horizontal_Listview(context, uris, 30, 40)).getLayoutParams();
        assertEquals(30, params.width);
        assertEquals(40, params.height);

        // Waits for the loader to show the asset and samples its pixel; this class has no
        // teardown, so the loader is destroyed here.
        assertEquals(0xFF43A047, MainActivityTest.shownColor(shown));
        ImageLoader.getInstance().destroy();
    }

    private static Info_LayoutItem frame(float type) {
        // A 333 px square pattern at scale 1 keeps the expected pixel values fixed across tests.
        Supporter.SIZE_PATTERN_WIDTH = Supporter.SIZE_PATTERN_HEIGHT = 333;
        Supporter.RATIO_SCALED_WIDTH = Supporter.RATIO_SCALED_HEIGHT = 1;
        // Each call builds a new creator on the application's resources.
        return new FrameCreator_Simple_2(RuntimeEnvironment.getApplication().getResources()).createFrame(type);
    }

    private static RelativeLayout.LayoutParams box(Info_LayoutItem root, int index) {
        return (RelativeLayout.LayoutParams) root.get_subItems().get(index).get_params();
    }

    @Test
    public void frameTwoPointOneGivesTwoBoxesInPixels() {
        // Type 2.1 yields a root that is not linear with two boxes; the first box's margins and
        // size are checked in pixels for the 333 pattern, and the second box has shape code 2.
        Info_LayoutItem root = frame(2.1f);
        assertFalse(root.get_isLinearLayout());
        assertEquals(2, root.get_subItems().size());
        RelativeLayout.LayoutParams first = box(root, 0);
        assertEquals(40, first.leftMargin);
        assertEquals(214, first.width);
        assertEquals(54, first.topMargin);
        assertEquals(104, first.height);
        assertEquals(2, root.get_subItems().get(1).getShapeType());
    }

    @Test
    public void frameTypesPickBoxCountShapeAndSize() {
        Info_LayoutItem ovals = frame(2.3f);
        // Type 2.3 gives both boxes shape code 1.
        assertEquals(1, ovals.get_subItems().get(0).getShapeType());
        assertEquals(1, ovals.get_subItems().get(1).getShapeType());

        // Type 2.9 still yields a second box, but one with zero width and height.
        Info_LayoutItem unmatched = frame(2.9f);
        assertEquals(0, box(unmatched, 1).width);
        assertEquals(0, box(unmatched, 1).height);

        // Type 0 gives a single box, and type 4.1 gives four, the fourth starting 197 px from the
        // left.
        assertEquals(1, frame(0f).get_subItems().size());
        Info_LayoutItem four = frame(4.1f);
        assertEquals(4, four.get_subItems().size());
        assertFalse(four.get_isLinearLayout());
        assertEquals(197, box(four, 3).leftMargin);
    }
}
