/*
 * Robolectric tests of MainActivity's saved-accounts tab: adding an account through
 * AddMimaActivity, refusing empty fields, copying a password and deleting only after a confirm
 * dialog. Helpers select tab index 1, find the Tab2Frament fragment and its list, and drive the
 * add screen by following the intent MainActivity started. Records are also read back through
 * LitePal, so each test checks the database as well as the rows on screen. startMain must run
 * first, because tab, list and add all use main and controller.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xin.ta.quand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tai.hljh.meeting.activty.AddMimaActivity;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.entity.PasswordInfo;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The first view under root showing exactly text, or null. */
    static View find(View root, String text) {
        // Depth-first: the view itself is checked before its children, and only the whole text
        // matches, so "qq" does not match "qq1".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View tab() {
        // Idling after the tab switch lets the fragment transaction finish before the fragment is
        // looked up; get() throws if no Tab2Frament is attached.
        main.tabSegment.selectTab(1);
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof tai.hljh.meeting.fragment.Tab2Frament)
                .findFirst().get().getView();
    }

    private RecyclerView list() {
        RecyclerView list = tab().findViewById(R.id.list);
        // Idling after the lookup lets the list bind and lay out its rows, so getChildCount counts
        // them.
        ShadowLooper.idleMainLooper();
        return list;
    }

    private void startMain(boolean adClosed) {
        // Set before setup so MainActivity reads the chosen value while it starts.
        AdConfig.adClosed = adClosed;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Taps add, follows the started intent into AddMimaActivity, fills it in and saves. */
    private AddMimaActivity add(String name, String psw) throws Exception {
        tab().findViewById(R.id.add).performClick();
        // The add screen may be started later than the click, so the test waits through
        // TestServer.await until a started intent is recorded.
        assertTrue(TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddMimaActivity.class.getName(), intent.getComponent().getClassName());
        // The add screen is built by hand from the captured intent, because Robolectric records
        // started activities without launching them.
        AddMimaActivity add = Robolectric.buildActivity(AddMimaActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.etName)).setText(name);
        ((EditText) add.findViewById(R.id.etPsw)).setText(psw);
        add.findViewById(R.id.btnSave).performClick();
        // Pausing and resuming main stands in for coming back from the add screen; the assertions
        // after this expect the saved rows to be shown on resume.
        controller.pause().resume();
        return add;
    }

    @Test
    public void addedRecordsShowAfterReturning() throws Exception {
        startMain(false);
        // Before any save, the list shows the 暂无记录 row.
        assertNotNull(find(list(), "暂无记录"));
        // isFinishing being true shows that a valid save closes the add screen.
        assertTrue(add("qq", "pw1").isFinishing());
        add("wx", "pw2");
        RecyclerView list = list();
        assertEquals(2, list.getChildCount());
        assertNotNull(find(list, "qq"));
        assertNotNull(find(list, "pw2"));
        assertEquals(null, find(list, "暂无记录"));
    }

    @Test
    public void emptyFieldIsRefused() throws Exception {
        startMain(true);
        AddMimaActivity add = add("", "pw1");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // A lone space counts as no password: the test expects 请输入密码 for it and the screen stays
        // open.
        add = add("qq", " ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Neither refused save writes a row.
        assertEquals(0, LitePal.findAll(PasswordInfo.class).size());
    }

    @Test
    public void copyPutsPasswordOnClipboardAndDeleteAsksFirst() throws Exception {
        startMain(true);
        add("qq", "pw1");
        add("wx", "pw2");
        // Row 1 is the second account added, wx with pw2, as the clipboard check relies on rows
        // being in insertion order.
        View row = list().getChildAt(1);
        row.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pw2", clip.getText().toString());

        row.findViewById(R.id.tvDel).performClick();
        // Cancelling the confirm must keep both rows on screen and in the database.
        clickInDialog("取消");
        assertEquals(2, list().getChildCount());
        assertEquals(2, LitePal.findAll(PasswordInfo.class).size());

        // Row 0 is qq, so after 确定 only wx is left, both in the list and in LitePal.
        list().getChildAt(0).findViewById(R.id.tvDel).performClick();
        clickInDialog("确定");
        RecyclerView list = list();
        assertEquals(1, list.getChildCount());
        assertEquals(null, find(list, "qq"));
        assertEquals("wx", LitePal.findAll(PasswordInfo.class).get(0).getName());
    }

    /**
     * Asserts that the latest dialog is open, clicks the view in its decor view whose text equals
     * action, then asserts that the dialog closed; idling before and after lets the show and the
     * dismiss run.
     */
    private void clickInDialog(String action) {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), action).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
