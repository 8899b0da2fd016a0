/*
 * Tests the word games on the seeded LitePal topics: the guess-word round with its timer and next
 * button, a guess-word list with no words, the editor that adds and deletes words and reopens the
 * game, and the truth-or-dare turntable with its result dialog. seed() builds MainActivity to fill
 * the database. playRound starts a round and collects each word until the last-word toast. Started
 * activities are read from the application shadow, and dialog texts are gathered by walking the
 * view tree.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xin.ta.quand.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tai.hljh.meeting.activty.CcyActivity;
import tai.hljh.meeting.activty.EditZhutiActivity;
import tai.hljh.meeting.activty.ZhuanpanActivity;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.entity.ZhutiContent;

@RunWith(RobolectricTestRunner.class)
public class WordGamesTest {
    /**
     * The eight guess-word entries in seed order; a full round must show them in exactly this
     * order.
     */
    private static final List<String> SEEDED = Arrays.asList("星星", "猩猩", "苹果", "葡萄", "猴子", "老虎", "乌龟", "金鱼");

    private static void seed() {
        AdConfig.adClosed = true;
        // Setting up MainActivity seeds the topic rows; the activity itself is not kept.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static Intent nextStarted() {
        // Reading from the application shadow catches starts made by any screen, and each intent
        // is removed once read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts a round and taps next until the last-word toast; returns the words shown in order. */
    private static List<String> playRound(CcyActivity ccy) {
        List<String> words = new ArrayList<>();
        assertFalse("next is off before start", ccy.findViewById(R.id.qib2).isClickable());
        ccy.findViewById(R.id.qib1).performClick();
        assertTrue(ccy.findViewById(R.id.qib2).isClickable());
        words.add(text(ccy, R.id.wordText));
        // The latest toast stays null until one shows. With eight words, start shows word 1, seven
        // next taps add words 2 to 8, and the eighth tap only toasts. A round that never toasts
        // stops after 50 taps and fails the assert below.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            ccy.findViewById(R.id.qib2).performClick();
            if (ShadowToast.getTextOfLatestToast() == null) {
                words.add(text(ccy, R.id.wordText));
            }
        }
        assertEquals("已经最后一个了", ShadowToast.getTextOfLatestToast());
        return words;
    }

    /** 猜词语: start shows the first word and counts down from 03:00; next steps on; edit opens the editor. */
    @Test
    public void guessWordRoundCountsDownAndSteps() throws Exception {
        seed();
        CcyActivity ccy = Robolectric.buildActivity(CcyActivity.class).setup().get();
        // Before start, the clock reads the full three minutes.
        assertEquals("03:00", text(ccy, R.id.timeText));
        assertEquals(SEEDED, playRound(ccy));
        // the timer ticks in real time: the first tick (at once) gives 02:59
        assertTrue(TestServer.await(() -> !"03:00".equals(text(ccy, R.id.timeText))));
        // Allows up to five seconds of ticks, from 02:55 to 02:59.
        assertTrue(text(ccy, R.id.timeText), text(ccy, R.id.timeText).matches("02:5[5-9]"));
        ccy.findViewById(R.id.editBtn).performClick();
        Intent edit = nextStarted();
        assertEquals(EditZhutiActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("猜词语", edit.getStringExtra("title"));
        assertTrue(edit.getBooleanExtra("reopen", false));
        // Editing with reopen closes the game, because the editor starts it again when it closes.
        assertTrue(ccy.isFinishing());
    }

    /** 猜词语 with every word deleted: start asks for words and the round does not begin. */
    @Test
    public void guessWordWithoutWordsDoesNotStart() {
        seed();
        // Deleting every 猜词语 row leaves the game nothing to show.
        for (ZhutiContent c : LitePal.where("title = ?", "猜词语").find(ZhutiContent.class)) {
            c.delete();
        }
        CcyActivity ccy = Robolectric.buildActivity(CcyActivity.class).setup().get();
        ccy.findViewById(R.id.qib1).performClick();
        assertEquals("请先添加词语", ShadowToast.getTextOfLatestToast());
        // Start stays clickable and next stays off, which shows the round did not begin.
        assertTrue(ccy.findViewById(R.id.qib1).isClickable());
        assertFalse(ccy.findViewById(R.id.qib2).isClickable());
    }

    /** The editor: add, delete and an empty word refused; closing with reopen reopens 猜词语 with the new list. */
    @Test
    public void editorChangesNextRound() {
        seed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditZhutiActivity.class)
                .putExtra("title", "猜词语").putExtra("reopen", true);
        EditZhutiActivity editor = Robolectric.buildActivity(EditZhutiActivity.class, intent).setup().get();
        RecyclerView list = editor.findViewById(R.id.zhutiRv);
        EditText input = editor.findViewById(R.id.inputEdit);
        input.setText("熊猫");
        editor.findViewById(R.id.addBtn).performClick();
        // A word that is accepted also clears the input.
        assertEquals("", input.getText().toString());
        input.setText("   ");
        editor.findViewById(R.id.addBtn).performClick();
        // A blank-only entry is refused with a toast and adds no row.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals(9, list.getAdapter().getItemCount()); // 熊猫 added, the blank refused
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("星星", ((TextView) first.findViewById(R.id.contentText)).getText().toString());
        // The first row holds the first seeded word. Deleting it leaves eight rows: seven seeded
        // words plus 熊猫.
        first.findViewById(R.id.deleteBtn).performClick();
        assertEquals(8, LitePal.where("title = ?", "猜词语").find(ZhutiContent.class).size());

        // With reopen set, going back starts 猜词语 again rather than only closing the editor.
        editor.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        Intent game = nextStarted();
        assertEquals(CcyActivity.class.getName(), game.getComponent().getClassName());
        // Clears the editor's 请输入内容 toast, since playRound stops at the first toast it sees.
        ShadowToast.reset();
        CcyActivity ccy = Robolectric.buildActivity(CcyActivity.class, game).setup().get();
        // Expected order is seeded words 2 to 8 and then 熊猫, so a new word goes after the existing
        // ones.
        List<String> expected = new ArrayList<>(SEEDED.subList(1, SEEDED.size()));
        expected.add("熊猫");
        assertEquals(expected, playRound(ccy));
    }

    /** 真心话/大冒险: the 真心话 entries go on the turntable; after the spin the chosen one is in the dialog; edit opens the editor. */
    @Test
    public void turntableShowsChosenTruthInDialog() {
        seed();
        List<String> truths = new ArrayList<>();
        for (ZhutiContent c : LitePal.where("title = ?", "真心话").find(ZhutiContent.class)) {
            truths.add(c.getContent());
        }
        // Seven 真心话 rows are seeded.
        assertEquals(7, truths.size());
        ZhuanpanActivity zp = Robolectric.buildActivity(ZhuanpanActivity.class).setup().get();
        zp.findViewById(tai.hljh.meeting.R.id.startButton).performClick();
        // Moving the clock on four seconds lets the spin finish and the dialog open.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("真心话/大冒险"));
        // retainAll keeps only the texts that are seeded truths; exactly one must remain, the
        // chosen entry.
        shown.retainAll(truths);
        assertEquals(1, shown.size());

        zp.findViewById(tai.hljh.meeting.R.id.editButton).performClick();
        Intent edit = nextStarted();
        assertEquals(EditZhutiActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("真心话", edit.getStringExtra("title"));
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            // Zero-width spaces are removed so the shown text can match the stored entry.
            out.add(((TextView) v).getText().toString().replace("\u200B", ""));
        } else if (v instanceof ViewGroup) {
            // Recurses into each child, depth first, to gather the text of the whole tree.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
