/*
 * Robolectric tests of the guides tab, tab index 2 with Tab3Frament. Tapping a video entry must
 * open SimplePlayer with the item's title and url as extras. Tapping an article must open
 * ArticleDetailActivity, whose web view receives cleaned HTML, and an ArticleModel passed as an
 * extra is cleaned the same way. Ads are switched off before each test. Started intents are
 * captured from MainActivity, and each target activity is then built from its intent by hand.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import tai.hljh.meeting.activty.ArticleDetailActivity;
import tai.hljh.meeting.activty.SimplePlayer;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.entity.ArticleModel;
import tai.hljh.meeting.entity.GongNueModel;
import tai.hljh.meeting.entity.VideoModel2;
import tai.hljh.meeting.fragment.Tab3Frament;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
    private MainActivity main;

    @Before
    public void adsClosed() {
        AdConfig.adClosed = true;
    }

    private View tab() {
        // Builds a fresh MainActivity on every call and stores it in main, so tap reads the
        // intents of the activity that belongs to the current test.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabSegment.selectTab(2);
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab3Frament).findFirst().get().getView();
    }

    /** Taps item i of the list and returns the screen the ad step then opens. */
    private Intent tap(RecyclerView list, int i) throws Exception {
        // Row i must already be laid out; otherwise findViewHolderForAdapterPosition returns null
        // and this line throws.
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        // The target screen opens only after the ad step, which need not happen at once, so the
        // test waits for the started intent.
        assertTrue(TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        return shadowOf(main).getNextStartedActivity();
    }

    private static String title(android.app.Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    /** What the article screen's web view loaded once the background cleanup posted it. */
    private static String loaded(ArticleDetailActivity article) throws Exception {
        WebView web = article.findViewById(R.id.webView);
        // The HTML reaches loadDataWithBaseURL only after background work, so the test waits until
        // the shadow records the call; data is the HTML string that was passed.
        assertTrue(TestServer.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void videoOpensPlayerWithTitleAndUrl() throws Exception {
        RecyclerView menu = tab().findViewById(R.id.menu);
        // 13 is the number of items the tab's video menu is expected to hold; the content list is
        // expected to hold 10.
        assertEquals(13, menu.getAdapter().getItemCount());
        // Menu row 1 must show item 1 of VideoModel2.getData(), because both extras are compared
        // with that item's title and url.
        VideoModel2 video = VideoModel2.getData().get(1);
        Intent intent = tap(menu, 1);
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.title, intent.getStringExtra("title"));
        assertEquals(video.url, intent.getStringExtra("url"));
        assertEquals(video.title, title(Robolectric.buildActivity(SimplePlayer.class, intent).setup().get()));
    }

    @Test
    public void articleShowsItsAssetCleaned() throws Exception {
        RecyclerView content = tab().findViewById(R.id.content);
        assertEquals(10, content.getAdapter().getItemCount());
        Intent intent = tap(content, 1);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals(GongNueModel.getData().get(1).title, title(article));
        String html = loaded(article);
        // The cleaned asset keeps headings and link text but drops every href, the content class
        // and all images, so an anchor keeps its text with no attributes, as in <a>攻略目录</a>.
        assertTrue(html, html.contains("<h3>地图碎片</h3>"));
        assertFalse(html, html.contains("href") || html.contains("class=\"content\"") || html.contains("<img"));
        assertTrue(html, html.contains("<a>攻略目录</a>"));
    }

    @Test
    public void articleModelExtraShowsItsHtml() throws Exception {
        ArticleModel model = new ArticleModel();
        // Here model.url holds inline HTML, not an address; the cleanup is expected to keep the
        // text and link words, remove href, the reply-read block and style, and give img a width
        // of 100% and a height of auto.
        model.url = "<p>第一段<a href=\"https://example.com/x\">链接</a></p><div class=\"reply-read\">回复可见</div>"
                + "<p><img src=\"x.jpg\" style=\"width:300px;\"></p>";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("model", model);
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        // With an ArticleModel extra, the title is the fixed 详情.
        assertEquals("详情", title(article));
        String html = loaded(article);
        assertTrue(html, html.contains("第一段") && html.contains("链接"));
        assertTrue(html, html.contains("src=\"x.jpg\"") && html.contains("width=\"100%\"") && html.contains("height=\"auto\""));
        assertFalse(html, html.contains("href") || html.contains("回复可见") || html.contains("style="));
    }
}
