/*
 * Robolectric tests of the home screen's game entries and four of its games. Each of six home
 * buttons must open its screen with the right type extra. The finger chooser must place three
 * centred circles and mark exactly one after the hold. Rock-paper-scissors must report the result
 * its rule gives, and the die must show every face from 1 to 6. Randomness is checked by
 * repetition: 300 rounds and 200 rolls must between them reach every outcome. The games are built
 * directly rather than reached through MainActivity.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.xin.ta.quand.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import tai.hljh.meeting.activty.CaiquanActivity;
import tai.hljh.meeting.activty.CcyActivity;
import tai.hljh.meeting.activty.JylistActivity;
import tai.hljh.meeting.activty.ShaiziActivity;
import tai.hljh.meeting.activty.ZjlpActivity;
import tai.hljh.meeting.ad.AdActivity;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.entity.MyCircle;
import tai.hljh.meeting.view.FingerView;

@RunWith(RobolectricTestRunner.class)
public class HomeGamesTest {
    /** 首页: each 首页 entry opens its screen after the ad step; the first one with ads open ("no ad"). */
    @Test
    public void homeEntriesOpenTheirGames() {
        AdConfig.adClosed = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Parallel arrays: entry i must start screens[i] with type extra types[i], where -1 is the
        // default given to getIntExtra and so means no type extra.
        int[] ids = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6};
        Class<?>[] screens = {ZjlpActivity.class, JylistActivity.class, CcyActivity.class,
                JylistActivity.class, CaiquanActivity.class, ShaiziActivity.class};
        int[] types = {-1, 2, -1, 1, -1, -1};
        // Zeroed first so that the last assertion proves the first entry, clicked with ads open,
        // asked for an ad.
        AdActivity.adLoadTime = 0;
        for (int i = 0; i < ids.length; i++) {
            // Only entry 0 runs with ads open.
            AdConfig.adClosed = i != 0;
            main.findViewById(ids[i]).performClick();
            ShadowLooper.idleMainLooper();
            // Read from the application's shadow rather than from main's.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra("type", -1));
        }
        assertTrue("the ad SDK was asked for the first entry", AdActivity.adLoadTime > 0);
    }

    /** 指尖轮盘: three fingers get a circle each, centred under them; after the hold one is marked. */
    @Test
    public void fingerChooserMarksOneOfThreeFingers() {
        ZjlpActivity zjlp = Robolectric.buildActivity(ZjlpActivity.class).setup().get();
        FingerView view = zjlp.getFingerView();
        float half = zjlp.getResources().getDrawable(R.mipmap.zjlp1_nor).getIntrinsicWidth() / 2f;
        float[][] fingers = {{100, 200}, {300, 250}, {200, 500}};
        for (int n = 1; n <= 3; n++) {
            // The first finger sends ACTION_DOWN; each later one sends ACTION_POINTER_DOWN with
            // the new pointer's index shifted into the action, so the third finger gives 2 <<
            // ACTION_POINTER_INDEX_SHIFT, which getActionIndex reads back as 2.
            int action = n == 1 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_POINTER_DOWN | ((n - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            // Each event carries every finger down so far, n of them.
            view.dispatchTouchEvent(event(action, fingers, n));
        }
        // One second is less than CHOOSE_DELAY_MS, which is 2000, and the delay restarted at the
        // last down, so nothing is chosen yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, view.getCircles().size());
        assertNull(view.getChosen());
        for (int i = 0; i < 3; i++) {
            MyCircle c = view.getCircles().get(i);
            // FingerView stores the top-left corner, which is the finger position minus half the
            // image width, so adding half back gives the finger position to within 0.5 px.
            assertEquals(fingers[i][0], c.x + half, 0.5f);
            assertEquals(fingers[i][1], c.y + half, 0.5f);
        }
        // A further 2000 ms takes the clock past the delay that started at the last down, so
        // chooseTask runs.
        ShadowLooper.idleMainLooper(FingerView.CHOOSE_DELAY_MS, TimeUnit.MILLISECONDS);
        int marked = 0;
        for (MyCircle c : view.getCircles()) {
            // choose copies the chosen circle's select image into its uselect, so exactly one
            // circle must show zjlp1_sel.
            marked += c.uselect == R.mipmap.zjlp1_sel ? 1 : 0;
        }
        assertEquals(1, marked);
    }

    private static MotionEvent event(int action, float[][] fingers, int count) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal the indexes, so FingerView's lookup by id matches circle i to
            // finger i.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = fingers[i][0];
            coords[i].y = fingers[i][1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; precision is 1 and every other field is 0.
        return MotionEvent.obtain(t, t, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** 猜拳: each pick shows both picks and the result by the rule; win, lose and draw all come up. */
    @Test
    public void rockPaperScissorsShowsPicksAndRightResult() {
        CaiquanActivity game = Robolectric.buildActivity(CaiquanActivity.class).setup().get();
        int[] buttons = {R.id.shitouBtn, R.id.jiandaoBtn, R.id.buBtn};
        String[] names = {"石头", "剪刀", "布"};
        Set<String> seen = new HashSet<>();
        for (int round = 0; round < 300; round++) {
            // user cycles through 0, 1 and 2, so each pick is played 100 times.
            int user = round % 3;
            game.findViewById(buttons[user]).performClick();
            assertEquals("你出：" + names[user], text(game, R.id.userText));
            String phoneText = text(game, R.id.phoneText);
            // The phone's pick is recovered from its label by removing the 手机出： prefix.
            int phone = Arrays.asList(names).indexOf(phoneText.replace("手机出：", ""));
            // 石头 beats 剪刀, 剪刀 beats 布, 布 beats 石头
            String expected = user == phone ? "平局" : (user + 1) % 3 == phone ? "你赢了" : "你输了";
            // For example, user 0 (石头) against phone 1 (剪刀): (0+1)%3 is 1, so 你赢了; user 2 (布)
            // against phone 0: (2+1)%3 is 0, again a win.
            assertEquals(names[user] + " vs " + names[phone], expected, text(game, R.id.resultText));
            seen.add(expected);
        }
        // All three results must have come up within the 300 rounds.
        assertEquals(3, seen.size());
    }

    /** 骰子: tapping the die or 摇一摇 shows a value 1–6, and every value comes up. */
    @Test
    public void diceRollsOneToSix() {
        ShaiziActivity dice = Robolectric.buildActivity(ShaiziActivity.class).setup().get();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            // Alternates between the two triggers on even and odd rolls.
            dice.findViewById(i % 2 == 0 ? R.id.rollBtn : R.id.diceText).performClick();
            seen.add(text(dice, R.id.diceText));
        }
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3", "4", "5", "6")), seen);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
