package tai.hljh.meeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.xin.ta.quand.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import tai.hljh.meeting.activty.LauncherActivity;
import tai.hljh.meeting.entity.ApiConfig;

/**
 * The README's start example (not part of the test suite): plays the host's part under Robolectric.
 * Starts the launcher against -Dmeeting.baseUrl, runs the main looper until the next screen opens,
 * prints it and writes target/start.png of that screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("config server: " + ApiConfig.baseUrl);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("record number: " + ((TextView) launcher.findViewById(R.id.tvRecordNumber)).getText());
        System.out.println("reached: " + next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        TestServer.await(() -> true);
        Bitmap bitmap = ScreensDrawnTest.draw(screen);
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
