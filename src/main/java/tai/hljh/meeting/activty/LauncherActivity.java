/*
 * Runs the startup sequence: fetch remote ad settings, apply them to the shared AdConfig state,
 * wait briefly, set up the analytics and ad SDKs, optionally show a splash ad, then move to
 * MainActivity. Control passes from fetchAdConfig to prepareAndContinue to initAdSdk to
 * loadSplashAd, and the failure branches end in navigateToMain. The settings live in static fields
 * of AdConfig and AdActivity rather than in this activity. A config request that errors is
 * retried, then startup goes on with whatever AdConfig already holds.
 */
package tai.hljh.meeting.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xin.ta.quand.R;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import tai.hljh.meeting.App;
import tai.hljh.meeting.MainActivity;
import tai.hljh.meeting.ad.AdActivity;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.ad.AdManager2;
import tai.hljh.meeting.ad.ScreenUtils;
import tai.hljh.meeting.base.BaseActivity;
import tai.hljh.meeting.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;
    /**
     * Counts config request attempts. It starts at 1, so the check in onError allows two retries,
     * three attempts in all.
     */
    private int retryCount = 1;

    /**
     * Common exit of the startup sequence. finish, overridden below, closes the launcher with no
     * transition animation.
     */
    private void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    private void initUmeng() {
        // Uses the key in AdConfig, which fetchAdConfig may have replaced with the server value,
        // and the build's channel string.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk() {
        // With ads closed, both SDKs are skipped and the app goes straight to the main screen.
        if (!AdConfig.adClosed) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            AdManager2.initSdk(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String message) {
                    Log.i("广告TAG", "初始化失败");
                    // Marks ads closed after a failed SDK setup. Navigation is posted to the UI
                    // thread because the SDK callback may not run there.
                    AdConfig.adClosed = true;
                    LauncherActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            navigateToMain();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // showSplashAd comes from the server config; when it is false, the splash is
                    // skipped.
                    if (AdConfig.showSplashAd) {
                        LauncherActivity.this.loadSplashAd();
                    } else {
                        LauncherActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                navigateToMain();
                            }
                        });
                    }
                }
            });
            return;
        }
        navigateToMain();
    }

    private void loadSplashAd() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        float expressWidth = ScreenUtils.getExpressWidth(this);
        // The express size is derived from the screen height, while the accepted image size is the
        // full screen width and height.
        float expressHeight = ScreenUtils.getExpressHeight(this, screenHeight);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getSplashCodeId()).setExpressViewAcceptedSize(expressWidth, expressHeight).setImageAcceptedSize(screenWidth, screenHeight).build();
        // Load failure and render failure both go straight to the main screen; only a rendered ad
        // is shown. 3500 is passed to the SDK as the load time limit in milliseconds.
        AdManager2.getAdSdk().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError cSJAdError) {
                LauncherActivity.this.navigateToMain();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
                LauncherActivity.this.navigateToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
                // The ad is drawn into the splash container, which is made visible first; closing
                // the ad leads to the main screen.
                if (cSJSplashAd != null) {
                    LauncherActivity.this.mSplashContainer.setVisibility(View.VISIBLE);
                    cSJSplashAd.showSplashView(LauncherActivity.this.mSplashContainer);
                    cSJSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdClick(CSJSplashAd cSJSplashAd) {
                            Log.d("广告TAG", "onAdClicked");
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd cSJSplashAd, int i) {
                            navigateToMain();
                        }

                        @Override
                        public void onSplashAdShow(CSJSplashAd cSJSplashAd) {
                            Log.d("广告TAG", "onAdShow");
                        }
                    });
                }
            }
        }, 3500);
    }

    private void fetchAdConfig() {
        // The package name sent is the fixed prefix plus the build's channel string, so each
        // channel build gets its own config.
        RxHttpFormParam request = RxHttp.postForm("api/queryAdIdByPackage");
        request.add("packageName", "com.xin.ta.quand." + App.getContext().getString(R.string.channel));
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so the callbacks can touch views.
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                // Settings are applied only when the response reports success and status is 1. Any
                // other response only reads the closeAd flag.
                if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE && 1 == adConfigModel.getStatus()) {
                    AdConfig.setAdAppId(adConfigModel.getAdAppId());
                    AdConfig.setSplashCodeId(adConfigModel.getSplashCodeId());
                    AdConfig.setVideoCodeId(adConfigModel.getVideoCodeId());
                    AdConfig.setDialogCodeId(adConfigModel.getDialogCodeId());
                    AdConfig.setBannerCodeId(adConfigModel.getBannerCodeId());
                    AdConfig.setFeedCodeId(adConfigModel.getFeedCodeId());
                    AdConfig.setBannerCodeId600x150(adConfigModel.getBannerCodeId_600x150());
                    AdConfig.setSplashCodeIdOther(adConfigModel.getSplashCodeId_other());
                    String channel = App.getContext().getString(R.string.channel);
                    // An unknown channel leaves the ad switch as it is
                    switch (channel) {
                        // For a known channel, ads are closed when that channel's field equals
                        // "1.2", ignoring case, and opened for any other value.
                        case "huawei":
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(adConfigModel.getHuawei());
                            break;
                        case "honor":
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(adConfigModel.getHonor());
                            break;
                        case "oppo":
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(adConfigModel.getOppo());
                            break;
                        case "three":
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(adConfigModel.getThree());
                            break;
                        case "vivo":
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(adConfigModel.getVivo());
                            break;
                        case "xiaomi":
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(adConfigModel.getXiaomi());
                            break;
                        case "baidu":
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(adConfigModel.getBaidu());
                            break;
                        case "tecent":
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(adConfigModel.getTencent());
                            break;
                        default:
                            break;
                    }
                    // closeAd of 1 overrides the channel result and always closes ads.
                    if (adConfigModel.getCloseAd() == 1) {
                        AdConfig.adClosed = true;
                    }
                    AdConfig.adMode = adConfigModel.getVacation();
                    AdConfig.adMode = adConfigModel.getAdMode();
                    // The flag is inverted: a value of 1 hides the splash, and any other value
                    // shows it.
                    AdConfig.showSplashAd = adConfigModel.getIsShowSplashAd() != 1;
                    // A server analytics key is used only if it has more than five characters;
                    // null or shorter values keep the current key.
                    if (!(adConfigModel.getUmengId() == null || adConfigModel.getUmengId().length() <= 5)) {
                        AdConfig.umengAppKey = adConfigModel.getUmengId();
                    }
                    if (!TextUtils.isEmpty(adConfigModel.getRecordNumber())) {
                        AdConfig.recordNumber = adConfigModel.getRecordNumber();
                    }
                } else {
                    AdConfig.adClosed = 1 == adConfigModel.getCloseAd();
                }
                // Success and non-success responses both continue the startup.
                LauncherActivity.this.prepareAndContinue();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Trace: the first error moves retryCount from 1 to 2 and retries. The second
                // moves it to 3 and retries. The third sees 3 > 2 and continues startup without
                // fetched settings.
                if (LauncherActivity.this.retryCount > 2) {
                    LauncherActivity.this.prepareAndContinue();
                    return;
                }
                LauncherActivity.this.retryCount++;
                LauncherActivity.this.fetchAdConfig();
            }
        });
    }

    private void prepareAndContinue() {
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            this.tvRecordNumber.setText(AdConfig.recordNumber);
        }
        // With no splash code id, all ads are turned off, not just the splash.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
        // Waits 500 ms before SDK setup. The Handler is created on the main thread here, so
        // initAdSdk runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                LauncherActivity.this.initAdSdk();
            }
        }, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // When the launcher is brought to the front of an existing task, it closes at once instead
        // of repeating startup. On a fresh start, the shared ad timing state in AdActivity is
        // reset before the config request.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0) {
            AdActivity.adShowTime = 0;
            AdActivity.adLoadTime = 0;
            AdActivity.firstShow = true;
            fetchAdConfig();
            return;
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Window features must be requested before any content view is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
    }
}
