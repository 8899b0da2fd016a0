/*
 * Base screen that sets up the status bar, slide transitions and view binding in a fixed order,
 * then hands off to subclass hooks. onCreate calls preInit before the layout is set, then binds
 * views and calls initViews. It keeps one loading dialog and one short-lived tip dialog at a time,
 * closing the earlier one before showing the next. On destroy it unregisters from EventBus and
 * cancels both dialogs.
 */
package tai.hljh.meeting.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xin.ta.quand.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
    /**
     * Set to this in onCreate, so subclasses and their listeners can pass the screen where a
     * context is needed.
     */
    protected BaseActivity activity;
    private QMUITipDialog loadingDialog;
    /**
     * Shared by the success and error tips, so a new tip of either kind closes the one already
     * showing.
     */
    private QMUITipDialog toastDialog;

    protected abstract int getLayoutId();
    protected abstract void initViews();
    /**
     * Runs before setContentView, so no views exist or are bound yet.
     */
    protected void preInit() {
    }
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the back animations after finishing, so every close through finish gets them,
        // including the top bar back button.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            // 从权限设置界面返回
            onSystemPermissionReturned();
        }
    }

    /**
     * Override to react when the user comes back from a screen opened with request code 1025; the
     * default only prints a line.
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isImmersive defaults to true; subclasses return false to take the light status bar path instead.
        if (isImmersive()) {
            QMUIStatusBarHelper.translucent(this);
        }else{
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }

        activity = this;
        // Forward slide animations for the screen's entry, paired with the back animations in
        // finish.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        preInit();
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks views up in the inflated
        // layout; initViews then sees bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Subclasses that registered with EventBus are unregistered here, so they need no matching
        // call of their own.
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

    /**
     * Shows the title in the layout's top bar (id topbar) with a back button that closes the screen.
     */
    protected void initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    protected void showSuccessTip(View container, String content) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(BaseActivity.this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(content);
        dismissToastDialog();
        toastDialog = builder.create();
        toastDialog.show();
        // Closes after 1000 ms. The field is read when the delay ends, so a newer tip is the one
        // dismissed; a tip still showing is closed above when the next one opens.
        container.postDelayed(() -> dismissToastDialog(), 1000);
    }

    protected void showLoading(String content) {
        // Each call builds a fresh dialog after closing any earlier one.
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(BaseActivity.this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(content);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // Dismisses but keeps the reference; the next showLoading replaces it and onDestroy
        // cancels it.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * Same flow as showSuccessTip but with a failure icon; container is only used to schedule the
     * close after 1000 ms.
     */
    protected void showErrorTip(View container, String content) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(BaseActivity.this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(content);
        dismissToastDialog();
        toastDialog = builder.create();
        toastDialog.show();
        container.postDelayed(() -> dismissToastDialog(), 1000);
    }

    private void dismissToastDialog() {
        // The isShowing check lets the delayed close run harmlessly after the tip has already been
        // closed.
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }

}
