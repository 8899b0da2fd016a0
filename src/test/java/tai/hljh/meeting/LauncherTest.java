/*
 * Robolectric tests of the launch screen against a local server started through TestServer.
 * Depending on the server's answer, ads end up closed or stay open, and even with the server
 * unreachable LauncherActivity must still start MainActivity. Each test starts the launcher, waits
 * for a started intent and keeps the record-number text shown at that moment.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;
import com.xin.ta.quand.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.hljh.meeting.activty.LauncherActivity;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.entity.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            // stop(0) stops the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    private Intent launchAndAwaitNext() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // The next screen opens only after the config request, which does not finish at once, so
        // the test waits.
        assertTrue(TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        TextView record = launcher.findViewById(R.id.tvRecordNumber);
        // Kept in a field, because the method returns the intent.
        lastRecord = record.getText().toString();
        return shadowOf(app).getNextStartedActivity();
    }

    private String lastRecord;

    @Test
    public void serverClosingAdsShowsRecordNumberAndOpensMain() throws Exception {
        server = TestServer.start();
        Intent next = launchAndAwaitNext();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("京ICP备00000000号-1A", lastRecord);
        assertTrue(AdConfig.adClosed);
    }

    @Test
    public void serverOpeningAdsAsksSplashThenOpensMain() throws Exception {
        // The server answer is altered through TestServer.dataWith, and adClosed is set to false
        // first, so the check fails only if the launcher switches it to true.
        server = TestServer.start(TestServer.dataWith("\"vivo\":\"1.2\"", "\"vivo\":\"1.0\""));
        AdConfig.adClosed = false;
        Intent next = launchAndAwaitNext();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(false, AdConfig.adClosed);
    }

    @Test
    public void serverDownStillOpensMain() throws Exception {
        // A loopback address on port 9, where no test server runs, so the launcher's request
        // fails.
        ApiConfig.baseUrl = "http://127.0.0.1:9/m/";
        Intent next = launchAndAwaitNext();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
