/*
 * Base QMUI fragment that inflates the subclass layout, binds views with ButterKnife and calls
 * initView whenever a view is created. needsInit gates lazyLoad to the first onViewCreated. It
 * shows info tips that close after 1000 ms and sends request code 1025 to
 * onSystemPermissionReturned. On destroy it unregisters from EventBus and cancels its dialogs.
 */
package tai.hljh.meeting.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * initView runs each time a view is created, but lazyLoad runs once per fragment instance.
 */
public abstract class BaseFragment extends QMUIFragment {
    /**
     * Captured in onCreateView, so it is null until the first view is created.
     */
    protected Context mContext;
    protected FragmentActivity mActivity;
    /**
     * Cleared after the first lazyLoad, so later view recreations skip it.
     */
    private boolean needsInit = true;
    private QMUITipDialog toastDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();
    protected void lazyLoad() {}
    protected void initView() {}

    @Override
    protected View onCreateView() {
        mActivity = getActivity();
        mContext = getContext();

        // Views are bound before initView so that it can use the bound fields.
        View view = LayoutInflater.from(mActivity).inflate(this.getLayoutId(), null);
        ButterKnife.bind(this,view);
        this.initView();
        return view;
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        super.onViewCreated(rootView);
        if (needsInit) {
            // Runs after the base onViewCreated has handled the new root view.
            lazyLoad();
            needsInit = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            // 从权限设置界面返回
            this.onSystemPermissionReturned();
        }
    }

    /**
     * Override to react to a return from a screen opened with request code 1025; the default only
     * prints a line.
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    protected void showInfoTip(View container, String content) {
        // The dialog is built from getActivity, so the fragment must be attached when this is
        // called.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(content);
        dismissToastDialog();
        toastDialog = builder.create();
        toastDialog.show();
        // Closes after 1000 ms. The field is read when the delay ends, so the latest tip is the
        // one dismissed; a tip still showing is closed above when the next one opens.
        container.postDelayed(() -> dismissToastDialog(), 1000);
    }

    private void dismissToastDialog() {
        // The isShowing check lets the delayed close do nothing if the tip was already closed.
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }

}
