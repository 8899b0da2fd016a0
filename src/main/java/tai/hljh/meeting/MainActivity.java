/*
 * Builds the main screen: a tab bar with four tabs above a pager holding four fragments, with
 * swiping turned off, plus banner ads. initViews runs the steps in a fixed order: tabs,
 * fragments, ads, then a one-time seed of the LitePal database. The seed runs only when no
 * MemoryModel row exists. It copies the built-in memory and digital level lists and saves preset
 * game content rows.
 */
package tai.hljh.meeting;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.xin.ta.quand.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import tai.hljh.meeting.ad.AdActivity;
import tai.hljh.meeting.ad.AdConfig;
import tai.hljh.meeting.ad.AdManager;
import tai.hljh.meeting.base.BaseFragment;
import tai.hljh.meeting.entity.DigitalModel;
import tai.hljh.meeting.entity.GwEntity;
import tai.hljh.meeting.entity.MemoryModel;
import tai.hljh.meeting.entity.ZhutiContent;
import tai.hljh.meeting.fragment.HomeFrament;
import tai.hljh.meeting.fragment.SettingFragment;
import tai.hljh.meeting.fragment.Tab2Frament;
import tai.hljh.meeting.fragment.Tab3Frament;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    Map<Integer, QMUITab> maps = new HashMap<>();

    private ArrayList<BaseFragment> fragments;

    /**
     * One builder is reused for all four tabs. The settings made once at the top carry over to
     * every tab. Each block then passes its own pair of drawables and a label before build(this)
     * creates that tab. The four tabs go to addTab in the same order as the fragments list, and
     * notifyDataChanged is
     * called only after all four are added.
     */
    private void initTabSegment() {
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        tabBuilder.setTextSize(
                QMUIDisplayHelper.sp2px(this, 12),
                QMUIDisplayHelper.sp2px(this, 12));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);

        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("账号记录");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("攻略大全");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.notifyDataChanged();
    }

    /**
     * A fragment's position in this list is its pager position: 0 is HomeFrament and 3 is
     * SettingFragment, matching the order tab1 to tab4 are passed to addTab. The adapter keeps this
     * same list object.
     */
    private void initFragments() {
        this.fragments = new ArrayList<>();
        this.fragments.add(new HomeFrament());
        this.fragments.add(new Tab2Frament());
        this.fragments.add(new Tab3Frament());
        this.fragments.add(new SettingFragment());
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setSwipeable(false);
        tabSegment.setupWithViewPager(viewPager, false);
    }

    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // initTabSegment must run before initFragments, so that the tabs already exist in
        // tabSegment when it is handed the pager. seedDatabaseIfEmpty runs last and synchronously,
        // so any seeding writes happen during screen setup.
        initTabSegment();
        initFragments();
        initAds();
        seedDatabaseIfEmpty();
    }

    /**
     * 将内置的数字数据复制到数据库
     */
    private void copyDigitalData() {
        // Each built-in record's seven fields are copied into a freshly created DigitalModel, and
        // that new object is saved. There is one save per record, and an empty list saves nothing.
        List<DigitalModel> digitalData = DigitalModel.getDigitalData();
        for (DigitalModel digital : digitalData) {
            DigitalModel newDigital = new DigitalModel();

            newDigital.setTitle(digital.getTitle());
            newDigital.setLevel(digital.getLevel());
            newDigital.setIsLock(digital.getIsLock());
            newDigital.setSpanacount(digital.getSpanacount());
            newDigital.setAcounts(digital.getAcounts());
            newDigital.setTotalacounts(digital.getTotalacounts());
            newDigital.setIsright(digital.getIsright());
            newDigital.save();
        }
    }

    private void copyMemoryData() {
        // The built-in memory list is typed as DigitalModel. Each entry's fields are copied into a
        // new MemoryModel, and those rows are what seedDatabaseIfEmpty later checks for.
        List<DigitalModel> digitalData = MemoryModel.getMemoryData();
        for (DigitalModel digital : digitalData) {
            MemoryModel newMemory = new MemoryModel();

            newMemory.setTitle(digital.getTitle());
            newMemory.setLevel(digital.getLevel());
            newMemory.setIsLock(digital.getIsLock());
            newMemory.setSpanacount(digital.getSpanacount());
            newMemory.setAcounts(digital.getAcounts());
            newMemory.setTotalacounts(digital.getTotalacounts());
            newMemory.setIsright(digital.getIsright());
            newMemory.save();
        }
    }

    private void initAds() {
        if (AdConfig.adClosed) {
            return;
        }
        // Only ad type 2 initialises the AdManager singleton, with auto refresh off. Every other
        // type goes straight to the banner call.
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.init(this);
            adManager.setAutoRefresh(false);
        }
        // The second container is looked up with findViewById instead of being bound, so it is
        // null if the layout has no bannerView2.
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Serves the prebuilt fragment instances by position. getItem returns the same object for a
     * given position every time instead of creating one, and getCount follows the list size, four
     * here.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> pages;

        public MainPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
    }

    /**
     * Saves preset rows: seven ZhutiContent prompts titled 真心话, eight titled 谁是卧底 (the repeated
     * word becomes separate rows), one GwEntity with num 6, and eight words titled 猜词语. The title
     * acts as the category key. CcyActivity queries title = 猜词语, so the two strings must match
     * exactly.
     */
    private void seedContent() {
        String[] truthPrompts = {
                "让你感动的事情是什么",
                "你的梦中情人是谁",
                "在自己最爱的人面前做过最囧的事是什么",
                "最奢侈的一次消费是什么",
                "最后一次发自内心的笑是什么时候",
                "你觉得自己最郁闷的外号是什么",
                "最长一次连续睡着了多久",
        };
        for (String prompt : truthPrompts) {
            ZhutiContent zhutiContent = new ZhutiContent();
            zhutiContent.setContent(prompt);
            zhutiContent.setTitle("真心话");
            zhutiContent.save();
        }
        String[] undercoverWords = {
                "苹果",
                "梨子",
                "苹果",
                "苹果",
                "苹果",
                "苹果",
                "苹果",
                "苹果",
        };
        for (String word : undercoverWords) {
            ZhutiContent zhutiContent = new ZhutiContent();
            zhutiContent.setContent(word);
            zhutiContent.setTitle("谁是卧底");
            zhutiContent.save();
        }

        GwEntity gwEntity = new GwEntity();
        gwEntity.setNum(6);
        gwEntity.setTitle("打死也不说");
        gwEntity.save();

        String[] guessWords = {
                "星星",
                "猩猩",
                "苹果",
                "葡萄",
                "猴子",
                "老虎",
                "乌龟",
                "金鱼",
        };
        for (String word : guessWords) {
            ZhutiContent zhutiContent = new ZhutiContent();
            zhutiContent.setContent(word);
            zhutiContent.setTitle("猜词语");
            zhutiContent.save();
        }
    }

    /**
     * Only MemoryModel is checked. If it has any row, none of the three seed steps run. So if a
     * run stopped after copyMemoryData saved its rows, the digital and content data stay unseeded
     * on every later launch.
     */
    private void seedDatabaseIfEmpty() {
        List<MemoryModel> memoryModelList = LitePal.findAll(MemoryModel.class);
        if (null == memoryModelList || memoryModelList.size() == 0) {
            copyMemoryData();
            copyDigitalData();
            seedContent();
        }
    }
}
