package tai.hljh.meeting.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import tai.hljh.meeting.base.BaseActivity;

/**
 * An activity with the ad step (showAd, then onLayoutReady) and a banner. With ads closed, or when
 * the SDK has no ad, the step goes straight on and the banner containers stay empty.
 */
public abstract class AdActivity extends BaseActivity {
    public static long adShowTime;
    public static long adLoadTime;
    public static boolean firstShow = true;

    protected void showAd() {
        runAdStep(this, this::onLayoutReady);
    }

    protected void onLayoutReady() {
    }

    protected void showBannerAd(ViewGroup container, ViewGroup container2) {
        if (AdConfig.adClosed || container == null) {
            return;
        }
        float width = ScreenUtils.getExpressWidth(this);
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(width, width / 4)
                .setSlideIntervalTime(AdManager.getInstance().isAutoRefresh() ? 30000 : 0)
                .build();
        AdManager2.getAdSdk().createAdNative(this).loadBannerExpressAd(slot, expressInto(container, container2));
    }

    /**
     * Loads a full-screen video ad and shows it; next runs once, when the ad closes or when there
     * is no ad (or ads are closed).
     */
    static void runAdStep(Activity activity, Runnable next) {
        if (AdConfig.adClosed || activity == null) {
            next.run();
            return;
        }
        adLoadTime = System.currentTimeMillis();
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        AdManager2.getAdSdk().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                next.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        adShowTime = System.currentTimeMillis();
                        firstShow = false;
                    }

                    @Override
                    public void onAdClose() {
                        next.run();
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    /** Puts the first loaded express ad into container; on error both containers are left empty. */
    static TTAdNative.NativeExpressAdListener expressInto(ViewGroup container, ViewGroup container2) {
        return new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                container.removeAllViews();
                if (container2 != null) {
                    container2.removeAllViews();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    onError(0, "no ad");
                    return;
                }
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
            }
        };
    }
}
