package tai.hljh.meeting.activty;


import com.xin.ta.quand.R;

import tai.hljh.meeting.base.BaseActivity;
import tai.hljh.meeting.view.FingerView;

/**
 * 指尖轮盘: everybody puts a finger on the screen; after a short hold one is picked.
 */
public class ZjlpActivity extends BaseActivity {
    FingerView fingerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zjlp;
    }

    @Override
    protected void initViews() {
        initTopBar("指尖轮盘");
        fingerView = findViewById(R.id.fingerView);
    }

    public FingerView getFingerView() {
        return fingerView;
    }
}
