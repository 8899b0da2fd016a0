/*
 * About screen. The top bar shows a fixed title and a back icon whose click finishes the activity,
 * and the version text is a fixed literal.
 */
package tai.hljh.meeting.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

import tai.hljh.meeting.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        version.setText("V1.2");
    }

    private void onBackClick(View view) {
        finish();
    }
}
