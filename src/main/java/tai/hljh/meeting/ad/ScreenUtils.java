/*
 * Reads the display metrics of the given context on each call; dp values divide pixels by density.
 */
package tai.hljh.meeting.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for ad requests: pixels, and dp for express ads.
 */
public class ScreenUtils {
    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Example: 1080 pixels at density 3.0 gives 360 dp.
     */
    public static float getExpressWidth(Context context) {
        return metrics(context).widthPixels / metrics(context).density;
    }

    public static float getExpressHeight(Context context, int screenHeight) {
        return screenHeight / metrics(context).density;
    }
}
