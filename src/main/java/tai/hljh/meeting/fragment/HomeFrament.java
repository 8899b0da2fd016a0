/*
 * Home tab with six tiles and a feed ad shown in fl_feed when the view is set up. A tap on a tile
 * stores which tile it was in selectedIndex and asks AdFragment to show an ad. When the ad
 * completes, onAdFinished opens the screen for the stored index. selectedIndex is the only state
 * shared between the click handler and the ad callback, so the screen that opens follows the most
 * recent tap.
 */
package tai.hljh.meeting.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

import tai.hljh.meeting.activty.CaiquanActivity;
import tai.hljh.meeting.activty.CcyActivity;
import tai.hljh.meeting.activty.JylistActivity;
import tai.hljh.meeting.activty.ShaiziActivity;
import tai.hljh.meeting.activty.ZjlpActivity;
import tai.hljh.meeting.ad.AdFragment;

public class HomeFrament extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * -1 means no tile has been tapped yet; the switch in onAdFinished has no case for it, so an
     * ad finishing before any tap opens nothing.
     */
    private int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topbar.setTitle("首页");
        showFeedAd(fl_feed);
    }

    @Override
    protected void onAdFinished() {
        // Posting to the view's queue runs the launch on the UI thread after the ad callback has
        // returned, instead of starting an activity from inside it.
        fl_feed.post(new Runnable() {
            @Override
            public void run() {
                switch (selectedIndex) {
                    case 0: {
                        startActivity(new Intent(mActivity, ZjlpActivity.class));
                    }
                    break;
                    case 1: {
                        // Tiles 2 and 4 open the same list screen and differ only in the number
                        // passed: 2 here, 1 for index 3.
                        JylistActivity.Companion.start(mActivity, 2);
                        break;
                    }
                    case 2: {
                        startActivity(new Intent(mActivity, CcyActivity.class));

                    }
                    break;
                    case 3: {
                        JylistActivity.Companion.start(mActivity, 1);
                    }
                    break;
                    case 4: {
                        startActivity(new Intent(mActivity, CaiquanActivity.class));

                    }
                    break;
                    case 5: {
                        startActivity(new Intent(mContext, ShaiziActivity.class));

                    }
                    break;
                }
            }
        });
    }

    // Remembers the tapped entry; it is opened once the ad is done.
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1: {
                selectedIndex = 0;
            }
            break;
            case R.id.qib2: {
                selectedIndex = 1;
            }
            break;
            case R.id.qib3: {
                selectedIndex = 2;
            }
            break;
            case R.id.qib4: {
                selectedIndex = 3;
            }
            break;
            case R.id.qib5: {
                selectedIndex = 4;
            }
            break;
            case R.id.qib6: {
                selectedIndex = 5;
            }
            break;
            default:
                // Views with other ids return before showAd, so they neither change selectedIndex
                // nor trigger an ad.
                return;
        }
        showAd();

    }

}
