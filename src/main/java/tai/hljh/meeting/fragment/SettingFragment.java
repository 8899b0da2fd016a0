/*
 * Settings tab. When the view is set up, it shows a feed ad, sets the title and draws the
 * personalized-recommendation toggle icon from AdManager2's current flag. It shows that toggle
 * only for some build channels and fills the record-number text from AdConfig. Clicks open the
 * feedback or about screens, open PrivacyActivity in mode 1 or 0, or flip the personalization
 * flag. A flip keeps the icon and the flag in step.
 */
package tai.hljh.meeting.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

import tai.hljh.meeting.activty.AboutActivity;
import tai.hljh.meeting.activty.FeedbackActivity;
import tai.hljh.meeting.activty.PrivacyActivity;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.ad.AdFragment;
import tai.hljh.meeting.ad.AdManager2;

public class SettingFragment extends AdFragment {
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        showFeedAd(fl);

        topBar.setTitle("我的");

        // The icon comes from the current flag rather than a fixed image, so the toggle starts out
        // matching AdManager2's state.
        if (AdManager2.isPersonalizedEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);

        }
        // The channel string resource decides visibility. Only the three channel values listed
        // here show the toggle; on any other channel it is GONE, so its click case cannot be
        // reached there.
        if(getString(R.string.channel).equals("vivo")||getString(R.string.channel).equals("xiaomi")||getString(R.string.channel).equals("baidu")){
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            qib_user_notice.setVisibility(View.GONE);
        }

        // A null or empty recordNumber leaves the text the layout supplies.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }

    @OnClick
    public void viewClick(View view) {
        // Only the feedback and about cases assign intent; every other case returns before
        // startActivity, so intent is always set when it is used.
        Intent intent;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);

                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.policy:
                // The policy entry passes 1 and layoutPrivacy passes 0; both return at once and
                // never reach startActivity.
                PrivacyActivity.start(this.getContext(), 1);

                return;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(this.getContext(), 0);
                return;
            case R.id.qib_user_notice:
                // The branch reads the old flag, then writes the opposite icon, flag and toast
                // together. For example, enabled becomes the close icon, the flag set to false and
                // the "closed" message.
                if (AdManager2.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager2.setPersonalizedEnabled(false);

                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager2.setPersonalizedEnabled(true);

                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                return;
        }
        startActivity(intent);

    }

}
