/*
 * Wraps the ad SDK's static entry points and a private preferences file. Every method goes through
 * App.getContext, so none may run before App.onCreate has set it.
 */
package tai.hljh.meeting.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xin.ta.quand.R;

import tai.hljh.meeting.App;

/**
 * Starts the ad SDK and keeps the personalised-ads setting, which survives a restart.
 */
public class AdManager2 {
    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized";

    /**
     * Reads the app id from AdConfig at call time, so it must already be set; callback receives
     * the SDK's init result.
     */
    public static void initSdk(TTAdSdk.Callback callback) {
        Context context = App.getContext();
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .appName(context.getString(R.string.app_name))
                .build();
        TTAdSdk.init(context, config, callback);
    }

    public static TTAdManager getAdSdk() {
        return TTAdSdk.getAdManager();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Reads true when the setting was never saved.
     */
    public static boolean isPersonalizedEnabled() {
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    /**
     * apply writes the file in the background, and the new value is readable at once.
     */
    public static void setPersonalizedEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
