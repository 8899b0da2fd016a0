/*
 * Checks a first launch of MainActivity under Robolectric. The main screen must build four tabs,
 * and selecting a tab must move the pager. The database must be seeded with eight memory rows and
 * eight digital rows. A second launch on the same database must then add no topic content.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.entity.DigitalModel;
import tai.hljh.meeting.entity.MemoryModel;
import tai.hljh.meeting.entity.ZhutiContent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void firstStartShowsFourTabsAndSeedsOnce() {
        // The flag is static, so it is set before setup to be in place while the activity is
        // built.
        AdConfig.adClosed = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(4, main.tabSegment.getTabCount());
        assertEquals("账号记录", main.tabSegment.getTab(1).getText().toString());
        main.tabSegment.selectTab(2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(8, LitePal.findAll(MemoryModel.class).size());
        assertEquals(8, LitePal.findAll(DigitalModel.class).size());
        int content = LitePal.findAll(ZhutiContent.class).size();
        // The count is taken before this second launch and must not change, which shows the
        // seeding runs only once.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(content, LitePal.findAll(ZhutiContent.class).size());
    }
}
