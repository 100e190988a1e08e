package extend;

import android.content.res.Resources;

/**
 * Values shared by the adapters and the frame builder.
 */
public class Supporter {
    public static final String[] ARR_COLOR_COLLECTION = {
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800"
    };

    public static boolean IS_SHADER_USING = false;
    public static float RATIO_SCALED_WIDTH = 1;
    public static float RATIO_SCALED_HEIGHT = 1;
    /**
     * The pattern area in pixels, set by the caller before a frame is built.
     */
    public static int SIZE_PATTERN_WIDTH;
    public static int SIZE_PATTERN_HEIGHT;

    public static int convertToDp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
