/*
 * Sets the title and adds a right-hand text button that launches PickerMediaContract through an
 * ActivityResultLauncher. The launcher is registered in initView. Its callback calls d() on the
 * result and drops the return value. onAdFinished has an empty body, so an ad finishing here
 * starts nothing.
 */
package tai.hljh.meeting.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.k;
import com.quexin.pickmedialib.l;
import com.xin.ta.quand.R;

import tai.hljh.meeting.ad.AdFragment;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<k> pickMediaLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        // The click listener reads pickMediaLauncher only when tapped, after initView has
        // returned, so the assignment below is done by then.
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                k parameter = new k();
                parameter.h();
                parameter.i(1);
                pickMediaLauncher.launch(parameter);
            }
        });
        pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<l>() {
            @Override
            public void onActivityResult(l pickerData) {
                // The value returned by d() is discarded.
                pickerData.d();
            }
        });
    }

    @Override
    protected void onAdFinished() {
    }

}
