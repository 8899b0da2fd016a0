package tai.hljh.meeting;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import tai.hljh.meeting.net.NetworkConfig;

/**
 * The application named by the manifest: keeps the application context for the static helpers and
 * sets up the database and the HTTP client before any screen opens.
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        NetworkConfig.configure(this);
    }
}
