/*
 * Shows the stored PasswordInfo records from LitePal in a two-column grid. The list is reloaded on
 * every onResume, so records added in AddMimaActivity appear on return. The adapter's delete
 * callback opens a confirm dialog; confirming deletes the row by id and reloads the whole list.
 * The add button first shows an ad, and the add screen opens only when onAdFinished runs.
 */
package tai.hljh.meeting.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.xin.ta.quand.R;

import org.litepal.LitePal;

import tai.hljh.meeting.activty.AddMimaActivity;
import tai.hljh.meeting.ad.AdFragment;
import tai.hljh.meeting.adapter.MimaAdapter;
import tai.hljh.meeting.decoration.GridSpaceItemDecoration;
import tai.hljh.meeting.net.LongCallback;
import tai.hljh.meeting.entity.PasswordInfo;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private MimaAdapter adapter;


    /**
     * The id comes from the adapter's delete callback. "Cancel" only dismisses, so nothing changes
     * unless "OK" is pressed.
     */
    private void showDeleteDialog(final long id) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
        builder.setMessage("确定要删除吗？");
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("确定", (dialog, index) -> deletePassword(id, dialog, index));
        builder.show();
    }

    /**
     * Reloading every row after the delete keeps the adapter equal to the table, at the cost of a
     * full query; the index argument is not read.
     */
    private void deletePassword(long id, QMUIDialog dialog, int index) {
        dialog.dismiss();
        LitePal.delete(PasswordInfo.class, id);
        adapter.setList(LitePal.findAll(PasswordInfo.class));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("账号记录");
        showFeedAd(fl_feed);

        list.setLayoutManager(new GridLayoutManager(mContext, 2));
        // A 10dp gap both across and down is converted to pixels for the screen density, matching
        // the two columns set above.
        list.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));
        adapter = new MimaAdapter();
        list.setAdapter(adapter);
        adapter.setDeleteListener(new LongCallback() {
            @Override
            public void onTick(long id) {
                showDeleteDialog(id);
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        // Every bound click only shows the ad; the add screen opens later from onAdFinished.
        showAd();
    }

    @Override
    protected void onAdFinished() {
        fl_feed.post(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(mActivity, AddMimaActivity.class));
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // This needs initView to have already created adapter. The empty layout is what the
        // adapter shows when findAll returns no rows.
        adapter.setList(LitePal.findAll(PasswordInfo.class));
        adapter.setEmptyView(R.layout.empty_ps_ui);

    }

}
