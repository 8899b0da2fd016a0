/*
 * Checks which page PrivacyActivity loads for type 0 (privacy) and type 1 (agreement). It must
 * load the server's pages when the in-process config server knows the keys. It must load the
 * bundled asset pages when the server data uses other keys or no server answers. The asset pages
 * must also define the JavaScript functions the screen calls. open() builds the screen, waits
 * until a URL is loaded, then fires onPageFinished itself to check the script it evaluates.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;
import com.xin.ta.quand.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import tai.hljh.meeting.activty.PrivacyActivity;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.entity.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    private HttpServer server;
    /**
     * Title of the screen last built by open(), read by the tests after each call.
     */
    private String title;

    @After
    public void stop() {
        // The server-down test starts no server, so this field can be null here.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Opens PrivacyActivity with the type, waits for its page and returns the loaded url. */
    private String open(int type) throws Exception {
        AdConfig.adClosed = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        title = ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString();
        WebView view = activity.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(view);
        // The main looper is run through TestServer.await until a URL is set. The assert fails if
        // none appears within its 500 rounds.
        assertTrue(TestServer.await(() -> web.getLastLoadedUrl() != null));
        // ShadowWebView records loadUrl without loading anything, so the client's onPageFinished
        // is called directly. It must then evaluate textModify with the app name.
        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        assertEquals("textModify('聚会小游戏')", web.getLastEvaluatedJavascript());
        return web.getLastLoadedUrl();
    }

    @Test
    public void knownKeysLoadServerPages() throws Exception {
        server = TestServer.start();
        assertEquals(ApiConfig.baseUrl + "privacy.html", open(0));
        assertEquals("隐私政策", title);
        assertEquals(ApiConfig.baseUrl + "agreement.html", open(1));
        assertEquals("用户协议", title);
    }

    @Test
    public void unknownKeysLoadAssetPages() throws Exception {
        // The keys are renamed in a copy of the server data, so the lookups miss and the asset
        // pages are chosen.
        server = TestServer.start(TestServer.dataWith("policy.com.xin", "policy.other"));
        assertEquals("file:///android_asset/privacy_policy.html", open(0));
        assertEquals("file:///android_asset/user_agreement.html", open(1));
    }

    @Test
    public void serverDownLoadsAssetPages() throws Exception {
        // Port 9 on the local host normally has no listener, so the config request fails and both
        // types fall back to the asset pages.
        ApiConfig.baseUrl = "http://127.0.0.1:9/m/";
        assertEquals("file:///android_asset/privacy_policy.html", open(0));
        assertEquals("file:///android_asset/user_agreement.html", open(1));
    }

    @Test
    public void assetPagesDefineTheFillFunctions() throws Exception {
        for (String name : new String[] {"privacy_policy.html", "user_agreement.html"}) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
                String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The file name is the assertion message, so a failure says which page lacks the
                // functions.
                assertTrue(name, page.contains("function setCompany(") && page.contains("function textModify("));
            }
        }
    }
}
