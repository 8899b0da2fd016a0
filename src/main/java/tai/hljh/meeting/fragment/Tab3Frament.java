/*
 * Guide tab with a horizontal row of videos from VideoModel2 and a three-column grid of
 * GongNueModel articles. Tapping an item stores it as pending and shows an ad. onAdFinished posts
 * openPendingItem, which plays the pending video and/or opens the pending article, then clears
 * both fields. The two selected* fields are the state shared between the click handlers and the ad
 * callback.
 */
package tai.hljh.meeting.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

import tai.hljh.meeting.activty.ArticleDetailActivity;
import tai.hljh.meeting.activty.SimplePlayer;
import tai.hljh.meeting.ad.AdFragment;
import tai.hljh.meeting.adapter.Tab4ContentAdapter;
import tai.hljh.meeting.adapter.Tab4MenuAdapter;
import tai.hljh.meeting.decoration.GridSpaceItemDecoration;
import tai.hljh.meeting.entity.GongNueModel;
import tai.hljh.meeting.entity.VideoModel2;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.menu)
    RecyclerView menu;
    @BindView(R.id.content)
    RecyclerView content;
    private Tab4MenuAdapter menuAdapter;
    private Tab4ContentAdapter contentAdapter;
    /**
     * Each tap sets only its own field. If a video and then an article are tapped before the ad
     * finishes, both are opened by the same openPendingItem call.
     */
    private VideoModel2 selectedVideo;
    private GongNueModel selectedArticle;

    /**
     * Both fields are cleared after their checks, so a later ad finish with no new tap opens
     * nothing.
     */
    private void openPendingItem() {
        if (selectedVideo != null) {
            SimplePlayer.playVideo(mContext, selectedVideo.title, selectedVideo.url);
        }
        selectedVideo = null;
        if (selectedArticle != null) {
            ArticleDetailActivity.start2(mContext,selectedArticle);
        }
        selectedArticle = null;
    }

    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = menuAdapter.getItem(position);
        showAd();
    }

    private void onContentItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = contentAdapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topBar.setTitle("攻略大全");
        showFeedAd(fl_feed);
        menu.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        // subList(0, 13) takes the first 13 items and throws IndexOutOfBoundsException if getData
        // returns fewer than 13.
        menuAdapter = new Tab4MenuAdapter(R.layout.item_tab4_menu, VideoModel2.getData().subList(0,13));
        menu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClick(adapter, view, position));

        content.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The 10dp gaps are converted to pixels and given the same column count, 3, as the grid
        // manager.
        content.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));
        contentAdapter = new Tab4ContentAdapter(R.layout.item_tab4_content, GongNueModel.getData());
        content.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener((adapter, view, position) -> onContentItemClick(adapter, view, position));
    }

    @Override
    protected void onAdFinished() {
        fl_feed.post(() -> openPendingItem());

    }
}
