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
    private HashMap _$_findViewCache;
    private int type = 1;
    private int pos = -1;

    public static final BaseActivity getActivity(JylistActivity JylistActivity) {
        return JylistActivity.activity;
    }

    public static final int getPos(JylistActivity JylistActivity) {
        return JylistActivity.pos;
    }

    public static final int getType(JylistActivity JylistActivity) {
        return JylistActivity.type;
    }

    public static final void proceed(JylistActivity JylistActivity) {
        JylistActivity.showAd();
    }

    public static final void setPos(JylistActivity JylistActivity, int i) {
        JylistActivity.pos = i;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jylist;
    }

    @Override
    protected void initViews() {
        TextAdapter textAdapter = new TextAdapter();
        int intExtra = getIntent().getIntExtra("type", 1);
        this.type = intExtra;
        if (intExtra == 1) {
            ((QMUITopBarLayout) _$_findCachedViewById(R.id.topbar)).setTitle("数字训练");
        } else if (intExtra == 2) {
            ((QMUITopBarLayout) _$_findCachedViewById(R.id.topbar)).setTitle("记忆游戏");
        }
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.listrv);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listrv");
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.listrv);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "listrv");
        recyclerView2.setAdapter(textAdapter);
        textAdapter.setList(AssetUtil.getMultiplicationTables());
        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                JylistActivity.setPos(JylistActivity.this, i);
                JylistActivity.proceed(JylistActivity.this);
            }
        });
        showBannerAd((FrameLayout) _$_findCachedViewById(R.id.express_container), (FrameLayout) _$_findCachedViewById(R.id.image_container));
    }

    @Override
    protected void onLayoutReady() {
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topbar)).post(new Runnable() {
            @Override
            public final void run() {
                if (JylistActivity.getPos(JylistActivity.this) != -1) {
                    Intent intent = new Intent(JylistActivity.getActivity(JylistActivity.this), DigitalActivity.class);
                    intent.putExtra("type", JylistActivity.getType(JylistActivity.this));
                    intent.putExtra("pos", JylistActivity.getPos(JylistActivity.this));
                    JylistActivity.this.startActivity(intent);
                    JylistActivity.setPos(JylistActivity.this, -1);
                }
            }
        });
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, int i) {
            Intrinsics.checkNotNullParameter(context, "context");
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, JylistActivity.class, new Pair[]{TuplesKt.to("type", i)});
        }
    }
}
