/*
 * Exercises the settings tab (tab 3) of MainActivity. Its entries must open feedback, about and
 * the two privacy pages, and the record number must show. The personalised-recommendation toggle
 * must flip its icon, show a toast and update AdManager2, and a new MainActivity must still show
 * the flipped state. A subclass whose resources report another channel checks that the toggle is
 * hidden there. openSettings builds any MainActivity subclass and selects the tab. click performs
 * a click, runs the looper and takes the next started intent.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tai.hljh.meeting.activty.AboutActivity;
import tai.hljh.meeting.activty.FeedbackActivity;
import tai.hljh.meeting.activty.PrivacyActivity;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.ad.AdManager2;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void closeAds() {
        AdConfig.adClosed = true;
        // AdConfig fields are static, so both are reset here to stop one test's values from
        // carrying into the next.
        AdConfig.recordNumber = "";
    }

    /**
     * Generic, so HuaweiMain with its overridden resources is built the same way.
     */
    private static <T extends MainActivity> T openSettings(Class<T> cls) {
        T main = Robolectric.buildActivity(cls).setup().get();
        main.tabSegment.selectTab(3);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Gives null when the click starts nothing. Reading the intent also removes it from the
        // queue, so each call sees only newer starts.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirScreensAndRecordNumberShows() {
        AdConfig.recordNumber = "京ICP备12345678号";
        MainActivity main = openSettings(MainActivity.class);
        assertEquals("京ICP备12345678号", ((TextView) main.findViewById(R.id.tvRecordNumber)).getText().toString());

        // The real screen is built from the intent the settings entry sent. An empty submit shows
        // a toast and keeps the screen open; a filled submit thanks the user and finishes it.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, click(main, R.id.feedback)).setup().get();
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.etContent)).setText("很好玩");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, click(main, R.id.layoutAbout)).setup().get();
        assertEquals("关于我们", ((QMUITopBarLayout) about.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.version)).getText().toString());

        // Each pair holds an entry's view id and its expected type extra: policy sends 1
        // (agreement) and layoutPrivacy sends 0 (privacy).
        for (int[] entry : new int[][] {{R.id.policy, 1}, {R.id.layoutPrivacy, 0}}) {
            Intent intent = click(main, entry[0]);
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(entry[1], intent.getIntExtra("type", -1));
        }
    }

    private static boolean shows(MainActivity main, int mipmap) {
        ImageView icon = main.findViewById(R.id.qib_user_notice);
        // Drawables loaded from the same resource share a ConstantState, so an identity check
        // tells which mipmap the icon shows.
        return icon.getDrawable().getConstantState() == main.getDrawable(mipmap).getConstantState();
    }

    @Test
    public void personalisedToggleFlipsAndIsKept() {
        MainActivity main = openSettings(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.qib_user_notice).getVisibility());
        assertTrue(shows(main, R.mipmap.icon_set_notice_open));
        assertFalse(shows(main, R.mipmap.icon_set_notice_close));
        click(main, R.id.qib_user_notice);
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(main, R.mipmap.icon_set_notice_close));
        assertFalse(AdManager2.isPersonalizedEnabled());

        // A fresh MainActivity must read the stored choice and show the closed icon. A second
        // click turns personalisation back on, so the test ends in the opened state.
        MainActivity again = openSettings(MainActivity.class);
        assertTrue(shows(again, R.mipmap.icon_set_notice_close));
        click(again, R.id.qib_user_notice);
        assertTrue(shows(again, R.mipmap.icon_set_notice_open));
        assertTrue(AdManager2.isPersonalizedEnabled());
    }

    /** MainActivity whose resources name another channel (strings.xml has only "vivo"). */
    public static class HuaweiMain extends MainActivity {
        private Resources resources;

        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            // The wrapper is made once per activity, so every call returns the same Resources
            // object.
            if (resources == null) {
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        // Only the channel string is replaced, and every other id goes to the real
                        // resources.
                        return id == R.string.channel ? "huawei" : super.getString(id);
                    }
                };
            }
            return resources;
        }
    }

    @Test
    public void toggleHiddenOnOtherChannel() {
        MainActivity main = openSettings(HuaweiMain.class);
        // With the channel reported as huawei, the toggle is GONE, not just invisible.
        assertEquals(View.GONE, main.findViewById(R.id.qib_user_notice).getVisibility());
    }
}
