package tai.hljh.meeting.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.ObservableLife;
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
    private int retryCount = 1;

    private void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        FrameLayout frameLayout = this.mSplashContainer;
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        finish();
    }

    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk() {
        if (!AdConfig.adClosed) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            AdManager2.initSdk(new TTAdSdk.Callback() {
                @Override
                public void fail(int i, String str) {
                    Log.i("广告TAG", "初始化失败");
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
                    if (AdConfig.showSplashAd) {
                        LauncherActivity.this.loadSplashAd2();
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

    private void loadSplashAd2() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        float expressWidth = (float) ScreenUtils.getExpressWidth(this);
        float expressHeight = (float) ScreenUtils.getExpressHeight(this, screenHeight);
        AdSlot build = new AdSlot.Builder().setCodeId(AdConfig.getSplashCodeId()).setExpressViewAcceptedSize(expressWidth, expressHeight).setImageAcceptedSize(screenWidth, screenHeight).build();
        AdManager2.getAdSdk().createAdNative(this).loadSplashAd(build, new TTAdNative.CSJSplashAdListener() {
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
                if (cSJSplashAd != null) {
                    LauncherActivity.this.mSplashContainer.setVisibility(0);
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
        RxHttp request = RxHttp.postForm("api/queryAdIdByPackage");
        request.add("packageName", "com.xin.ta.quand." + App.getContext().getString(R.string.channel));
        ((ObservableLife) ((RxHttpFormParam) request).asClass(AdConfigModel.class).to(RxLife.toMain(this))).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                String str;
                boolean z = false;
                if (adConfigModel.getCode() == 200 && 1 == adConfigModel.getStatus()) {
                    AdConfig.setAdAppId(adConfigModel.getAdAppId());
                    AdConfig.setSplashCodeId(adConfigModel.getSplashCodeId());
                    AdConfig.setVideoCodeId(adConfigModel.getVideoCodeId());
                    AdConfig.setDialogCodeId(adConfigModel.getDialogCodeId());
                    AdConfig.setBannerCodeId(adConfigModel.getBannerCodeId());
                    AdConfig.setFeedCodeId(adConfigModel.getFeedCodeId());
                    AdConfig.setBannerCodeId600x150(adConfigModel.getBannerCodeId_600x150());
                    AdConfig.setSplashCodeIdOther(adConfigModel.getSplashCodeId_other());
                    String channel2 = App.getContext().getString(R.string.channel);
                    // An unknown channel leaves the ad switch as it is
                    switch (channel2) {
                        case "huawei":
                            str = adConfigModel.getHuawei();
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(str);
                            break;
                        case "honor":
                            str = adConfigModel.getHonor();
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(str);
                            break;
                        case "oppo":
                            str = adConfigModel.getOppo();
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(str);
                            break;
                        case "three":
                            str = adConfigModel.getThree();
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(str);
                            break;
                        case "vivo":
                            str = adConfigModel.getVivo();
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(str);
                            break;
                        case "xiaomi":
                            str = adConfigModel.getXiaomi();
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(str);
                            break;
                        case "baidu":
                            str = adConfigModel.getBaidu();
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(str);
                            break;
                        case "tecent":
                            str = adConfigModel.getTencent();
                            AdConfig.adClosed = "1.2".equalsIgnoreCase(str);
                            break;
                        default:
                            break;
                    }
                    if (adConfigModel.getCloseAd() == 1) {
                        AdConfig.adClosed = true;
                    }
                    AdConfig.adMode = adConfigModel.getVacation();
                    AdConfig.adMode = adConfigModel.getAdMode();
                    if (adConfigModel.getIsShowSplashAd() == 1) {
                        z = true;
                    }
                    AdConfig.showSplashAd = !z;
                    if (!(adConfigModel.getUmengId() == null || adConfigModel.getUmengId().length() <= 5)) {
                        AdConfig.umengAppKey = adConfigModel.getUmengId();
                    }
                    if (!TextUtils.isEmpty(adConfigModel.getRecordNumber())) {
                        AdConfig.recordNumber = adConfigModel.getRecordNumber();
                    }
                } else {
                    if (1 == adConfigModel.getCloseAd()) {
                        z = true;
                    }
                    AdConfig.adClosed = z;
                }
                LauncherActivity.this.prepareAndContinue();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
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
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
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
        if ((getIntent().getFlags() & 4194304) == 0) {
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
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        super.onCreate(bundle);
    }
}
