/*
 * Renders whole activity windows into bitmaps with native graphics and checks their pixels. The
 * back buttons on the about screen and the number-grid screen must differ visibly from their top
 * bar. The guess-word text must sit horizontally centred. Views are located in window coordinates,
 * so their rectangles index the bitmap directly.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.xin.ta.quand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import tai.hljh.meeting.activty.AboutActivity;
import tai.hljh.meeting.activty.CcyActivity;
import tai.hljh.meeting.activty.JylistActivity;

/** Screens drawn into bitmaps, as a user sees them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensDrawnTest {
    /** The whole window of the screen, drawn as it shows; also used by the StartApp example. */
    static Bitmap draw(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // The size comes from the laid-out decor view, so setup() must have run; a width or height
        // of 0 makes createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        return shot;
    }

    private static Rect inWindow(View view) {
        int[] at = new int[2];
        // Window coordinates match bitmap pixels because the decor view is drawn with its origin
        // at the bitmap's top-left corner.
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The placeholder back icon (about) and QMUI's back arrow (number grids) stand out from their top bar. */
    @Test
    public void backButtonsShowOnTheirBars() {
        Intent grids = new Intent(RuntimeEnvironment.getApplication(), JylistActivity.class).putExtra("type", 1);
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Activity list = Robolectric.buildActivity(JylistActivity.class, grids).setup().get();
        View[] backs = {about.findViewById(R.id.topbar_right_btn),
                list.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back)};
        for (View back : backs) {
            // The activity is taken from the button's context, so each button is checked against
            // its own screen.
            Bitmap shot = draw((Activity) back.getContext());
            Rect bar = inWindow(back.getRootView().findViewById(R.id.topbar));
            // The bar colour is sampled 2 px inside the bar's right edge, at mid height.
            int barColor = shot.getPixel(bar.right - 2, bar.centerY());
            Rect box = inWindow(back);
            int ink = 0;
            for (int y = box.top; y < box.bottom; y++) {
                for (int x = box.left; x < box.right; x++) {
                    // Counts the pixels in the button's box that differ from the sampled bar
                    // colour.
                    if (shot.getPixel(x, y) != barColor) ink++;
                }
            }
            // More than 1/50 of the box must differ, so a 48x48 box needs over 46 such pixels.
            assertTrue(back + " ink " + ink, ink > box.width() * box.height() / 50);
        }
    }

    /** 猜词语: the vertical word is drawn in the middle of the screen, not at its edge. */
    @Test
    public void guessWordIsDrawnInTheMiddle() {
        CcyActivity ccy = Robolectric.buildActivity(CcyActivity.class).setup().get();
        Bitmap shot = draw(ccy);
        Rect word = inWindow(ccy.findViewById(R.id.wordText));
        // left starts past the last column and right before the first column, so right > left
        // holds only if some dark pixel was found.
        int left = shot.getWidth(), right = -1;
        for (int y = word.top; y < word.bottom; y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                // A red channel below 0x60 counts as dark ink. Only the rows of the word's box are
                // scanned, across the full width.
                if (Color.red(shot.getPixel(x, y)) < 0x60) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        // Centred ink gives left + right equal to the width. On a 1080-wide shot, ink from 500 to
        // 580 sums to 1080, and the sum may be off by less than 108.
        assertTrue(left + ".." + right, right > left && Math.abs(left + right - shot.getWidth()) < shot.getWidth() / 10);
    }
}
