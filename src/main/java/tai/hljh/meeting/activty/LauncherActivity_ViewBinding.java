package tai.hljh.meeting.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.xin.ta.quand.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity launcherActivity, View view) {
        launcherActivity.mSplashContainer = c.c(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
        launcherActivity.tvRecordNumber = c.c(view, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);
    }
}
