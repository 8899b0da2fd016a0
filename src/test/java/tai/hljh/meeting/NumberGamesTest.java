/*
 * Drives the two grid games under Robolectric: the list screen for each type, a training round
 * (type 1) tapped in and out of order, and a memory round (type 2) whose numbers hide after a
 * delay. The helpers idle the main looper so pending layout has run, then find RecyclerView cells
 * and read the status line. positions maps each shown number to its cell, so taps can follow
 * number order whatever layout the game chose. Results are checked both on screen and in the
 * LitePal rows.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tai.hljh.meeting.activty.DigitalActivity;
import tai.hljh.meeting.activty.JylistActivity;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.entity.DigitalModel;
import tai.hljh.meeting.entity.MemoryModel;

@RunWith(RobolectricTestRunner.class)
public class NumberGamesTest {
    @Before
    public void adsClosed() {
        AdConfig.adClosed = true;
    }

    private static View item(android.app.Activity a, int rvId, int i) {
        // Idling first lets a pending adapter update lay out. A position that has not been laid
        // out gives a null holder, and reading its itemView would throw a NullPointerException.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = a.findViewById(rvId);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static TextView cell(DigitalActivity a, int i) {
        return item(a, R.id.digitalRv, i).findViewById(R.id.tv);
    }

    private static void tap(DigitalActivity a, int i) {
        item(a, R.id.digitalRv, i).performClick();
    }

    private static String status(DigitalActivity a) {
        ShadowLooper.idleMainLooper();
        return ((TextView) a.findViewById(R.id.statusText)).getText().toString();
    }

    /** at[n]: the cell showing number n, -1 if none shows it. */
    private static int[] positions(DigitalActivity a, int cells) {
        // The array has cells + 1 slots so a number as high as the cell count fits at its own
        // index; for 4 cells the tests use at[1] to at[4]. Empty cells, such as hidden memory
        // cells, are skipped, and any non-numeric text would make parseInt throw.
        int[] at = new int[cells + 1];
        java.util.Arrays.fill(at, -1);
        for (int i = 0; i < cells; i++) {
            String t = cell(a, i).getText().toString();
            if (!t.isEmpty()) {
                at[Integer.parseInt(t)] = i;
            }
        }
        return at;
    }

    /**
     * The extras are the ones the list screen sends. pos 0 gives the 2*2 grid of 4 cells and pos 1
     * the 3*3 grid of 9, matching the list labels.
     */
    private static DigitalActivity digital(int type, int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalActivity.class)
                .putExtra("type", type).putExtra("pos", pos);
        return Robolectric.buildActivity(DigitalActivity.class, intent).setup().get();
    }

    @Test
    public void gridListTitlesAndTapOpensGame() {
        String[] titles = {"数字训练", "记忆游戏"};
        for (int type = 1; type <= 2; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), JylistActivity.class).putExtra("type", type);
            JylistActivity list = Robolectric.buildActivity(JylistActivity.class, intent).setup().get();
            QMUITopBarLayout topbar = list.findViewById(R.id.topbar);
            assertEquals(titles[type - 1], topbar.getTitleView().getText().toString());
            for (int i = 0; i < 8; i++) {
                TextView tv = item(list, R.id.listrv, i).findViewById(R.id.tv1);
                // Item i is labelled (i+2)*(i+2), so item 0 reads 2*2 and item 7 reads 9*9.
                assertEquals((i + 2) + "*" + (i + 2), tv.getText().toString());
            }
            // Item 3 is the 5*5 entry, and tapping it must start DigitalActivity with the same
            // type and pos 3.
            item(list, R.id.listrv, 3).performClick();
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(DigitalActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", 0));
            assertEquals(3, next.getIntExtra("pos", -1));
        }
    }

    @Test
    public void trainingInOrderPassesAndIsStoredWrongTapMarksNothing() {
        // Building MainActivity seeds the DigitalModel rows that a passed game marks.
        Robolectric.buildActivity(MainActivity.class).setup();
        DigitalActivity game = digital(1, 0);
        int[] at = positions(game, 4);
        String before = status(game);

        // Tapping 2 first is wrong. The toast names 1 as the expected number, the status stays
        // unchanged and no cell takes the selected background.
        tap(game, at[2]);
        assertEquals("不对哦，下一个是 1", ShadowToast.getTextOfLatestToast());
        assertEquals(before, status(game));
        for (int i = 0; i < 4; i++) {
            assertEquals(R.mipmap.nor_digital_bg, shadowOf(cell(game, i).getBackground()).getCreatedFromResId());
        }

        for (int n = 1; n <= 4; n++) {
            tap(game, at[n]);
            assertEquals(R.mipmap.sel_digital_bg, shadowOf(cell(game, at[n]).getBackground()).getCreatedFromResId());
        }
        assertEquals("过关！", status(game));
        // spanacount 2 is the 2*2 grid just passed, so its isright becomes 1, while the 3*3 row
        // stays 0.
        assertEquals(1, LitePal.where("spanacount = ?", "2").find(DigitalModel.class).get(0).getIsright());
        assertEquals(0, LitePal.where("spanacount = ?", "3").find(DigitalModel.class).get(0).getIsright());
    }

    @Test
    public void memoryHidesNumbersThenOrderPassesAndWrongTapFails() {
        Robolectric.buildActivity(MainActivity.class).setup();
        DigitalActivity game = digital(2, 1);
        int[] at = positions(game, 9);
        // A 3*3 memory grid shows only the numbers 1 to 4 in its nine cells, so no cell maps to 5.
        assertTrue(at[1] >= 0 && at[2] >= 0 && at[3] >= 0 && at[4] >= 0 && at[5] == -1);
        // Moving the clock on three seconds passes the hide delay, after which every cell is
        // blank. This is why positions had to be read first.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        for (int i = 0; i < 9; i++) {
            assertEquals("", cell(game, i).getText().toString());
        }
        for (int n = 1; n <= 4; n++) {
            tap(game, at[n]);
        }
        assertEquals("过关！", status(game));
        // Passing the 3*3 memory grid marks the MemoryModel row with spanacount 3.
        assertEquals(1, LitePal.where("spanacount = ?", "3").find(MemoryModel.class).get(0).getIsright());

        // Restart lays out a new round, so positions are read again before the numbers hide.
        // Tapping 2 first then fails the round and shows the restart button.
        game.findViewById(R.id.restartBtn).performClick();
        at = positions(game, 9);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        tap(game, at[2]);
        assertEquals("失败，下一个应是 1", status(game));
        assertEquals(View.VISIBLE, game.findViewById(R.id.restartBtn).getVisibility());
    }
}
