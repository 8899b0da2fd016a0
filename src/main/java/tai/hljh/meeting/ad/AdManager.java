package tai.hljh.meeting.ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity showing banners and whether banners refresh by themselves (read by
 * showBannerAd).
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private boolean autoRefresh = true;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }
}
