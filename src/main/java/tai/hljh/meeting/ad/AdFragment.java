package tai.hljh.meeting.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;

import tai.hljh.meeting.base.BaseFragment;

/**
 * A fragment with the ad step (showAd, then onAdFinished) and a feed ad. With ads closed, or when
 * the SDK has no ad, the step goes straight on and the feed container stays empty.
 */
public abstract class AdFragment extends BaseFragment {
    protected void showAd() {
        AdActivity.runAdStep(getActivity(), this::onAdFinished);
    }

    protected void onAdFinished() {
    }

    protected void showFeedAd(ViewGroup container) {
        if (AdConfig.adClosed || container == null || getActivity() == null) {
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getFeedCodeId())
                .setExpressViewAcceptedSize(ScreenUtils.getExpressWidth(getActivity()), 0)
                .build();
        AdManager2.getAdSdk().createAdNative(getActivity()).loadNativeExpressAd(slot, AdActivity.expressInto(container, null));
    }
}
