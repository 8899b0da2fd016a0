/*
 * Shows a two-column grid of multiplication-table entries and, once the user picks one, opens
 * DigitalActivity for that entry. The picked index is held in pos. A click stores it and calls
 * showAd. onLayoutReady later posts a check that starts DigitalActivity with type and pos, then
 * clears pos back to -1. The type extra only picks the top bar title here and is passed on
 * unchanged. The static accessors let the anonymous listeners reach the private fields.
 */
package tai.hljh.meeting.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import tai.hljh.meeting.net.AssetUtil;
import tai.hljh.meeting.ad.AdActivity;
import tai.hljh.meeting.adapter.TextAdapter;
import tai.hljh.meeting.base.BaseActivity;

public final class JylistActivity extends AdActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Lazily created cache of views keyed by id; see findCachedViewById.
     */
    private HashMap<Integer, View> viewCache;
    private int type = 1;
    /**
     * Index of the picked grid item still waiting to be opened; -1 means nothing is pending.
     */
    private int pos = -1;

    public static final BaseActivity getActivity(JylistActivity activity) {
        return activity.activity;
    }

    public static final int getPos(JylistActivity activity) {
        return activity.pos;
    }

    public static final int getType(JylistActivity activity) {
        return activity.type;
    }

    /**
     * Click handling calls showAd from AdActivity instead of starting the next screen itself. The
     * launch happens in onLayoutReady once pos is set.
     */
    public static final void proceed(JylistActivity activity) {
        activity.showAd();
    }

    public static final void setPos(JylistActivity activity, int pos) {
        activity.pos = pos;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jylist;
    }

    @Override
    protected void initViews() {
        TextAdapter textAdapter = new TextAdapter();
        // A missing extra falls back to 1. Only 1 and 2 set a title; any other value leaves the
        // layout's own title, while the list content is the same for every type.
        this.type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            ((QMUITopBarLayout) findCachedViewById(R.id.topbar)).setTitle("数字训练");
        } else if (type == 2) {
            ((QMUITopBarLayout) findCachedViewById(R.id.topbar)).setTitle("记忆游戏");
        }
        ((QMUITopBarLayout) findCachedViewById(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.listrv);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listrv");
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        recyclerView.setAdapter(textAdapter);
        textAdapter.setList(AssetUtil.getMultiplicationTables());
        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // The index is recorded before showAd so that the later launch knows which entry
                // was picked.
                JylistActivity.setPos(JylistActivity.this, position);
                JylistActivity.proceed(JylistActivity.this);
            }
        });
        // Both container frames from the layout are handed to showBannerAd, which decides how they
        // are used.
        showBannerAd((FrameLayout) findCachedViewById(R.id.express_container), (FrameLayout) findCachedViewById(R.id.image_container));
    }

    @Override
    protected void onLayoutReady() {
        ((QMUITopBarLayout) findCachedViewById(R.id.topbar)).post(new Runnable() {
            @Override
            public final void run() {
                // Nothing happens unless a grid item was picked; for example, after a tap on
                // position 3, DigitalActivity receives the current type and pos 3.
                if (JylistActivity.getPos(JylistActivity.this) != -1) {
                    Intent intent = new Intent(JylistActivity.getActivity(JylistActivity.this), DigitalActivity.class);
                    intent.putExtra("type", JylistActivity.getType(JylistActivity.this));
                    intent.putExtra("pos", JylistActivity.getPos(JylistActivity.this));
                    JylistActivity.this.startActivity(intent);
                    // Resetting here stops a later run of this check from opening the same entry
                    // again.
                    JylistActivity.setPos(JylistActivity.this, -1);
                }
            }
        });
    }

    /**
     * Returns the cached view for id, else calls findViewById and stores the result. A null result
     * is stored too, but a null hit is treated as a miss, so a missing id is looked up again on
     * every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this.viewCache.put(id, view);
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts JylistActivity from any context with the type extra that initViews reads.
         */
        public final void start(Context context, int type) {
            Intrinsics.checkNotNullParameter(context, "context");
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, JylistActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }
    }
}
