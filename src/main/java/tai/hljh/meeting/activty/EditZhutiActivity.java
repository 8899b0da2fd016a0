/*
 * Keeps the entries of one title in the ZhutiContent table. Every add or delete writes the
 * database first, and then refresh reloads the whole list into the adapter, so the list mirrors
 * the rows. launch builds the intent with the title and reopen extras that initViews reads.
 * Closing through finish passes through the reopen step, which may start the game the title
 * belongs to.
 */
package tai.hljh.meeting.activty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xin.ta.quand.R;

import org.litepal.LitePal;

import java.util.List;

import tai.hljh.meeting.base.BaseActivity;
import tai.hljh.meeting.entity.ZhutiContent;

/**
 * Lists, adds and deletes the ZhutiContent rows of one title. Opened with reopen true by a game
 * that closed itself, closing the editor opens that game again.
 */
public class EditZhutiActivity extends BaseActivity {

    String title;
    boolean reopen;
    ZhutiAdapter adapter;
    private EditText inputEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_zhuti;
    }

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");
        // A missing title becomes an empty string, so the top bar and the title query always get a
        // non-null value.
        if (title == null) {
            title = "";
        }
        reopen = getIntent().getBooleanExtra("reopen", false);

        initTopBar("编辑" + title);

        adapter = new ZhutiAdapter();
        // Registers each row's delete button, so its taps arrive through the child-click listener
        // with the row position.
        adapter.addChildClickViewIds(R.id.deleteBtn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                deleteAt(position);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.zhutiRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        inputEdit = findViewById(R.id.inputEdit);
        findViewById(R.id.addBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addContent(inputEdit.getText().toString())) {
                    inputEdit.setText("");
                }
            }
        });
        refresh();
    }

    /**
     * Reloads the rows of this title from the database into the list.
     */
    void refresh() {
        // Each add or delete calls this, replacing the adapter's whole list with a fresh query.
        List<ZhutiContent> rows = LitePal.where("title = ?", title).find(ZhutiContent.class);
        adapter.setList(rows);
    }

    /**
     * Saves a new entry under this title; an empty text is refused with a toast.
     */
    boolean addContent(String text) {
        // Null is read as empty, and surrounding spaces are trimmed before both the check and the
        // save.
        String content = text == null ? "" : text.trim();
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        ZhutiContent zhutiContent = new ZhutiContent();
        zhutiContent.setContent(content);
        zhutiContent.setTitle(title);
        zhutiContent.save();
        refresh();
        // True tells the add button to clear the input; on false the typed text is kept.
        return true;
    }

    void deleteAt(int position) {
        // Deletes the row from the database through the item at position, then reloads so the
        // positions match the rows again.
        adapter.getItem(position).delete();
        refresh();
    }

    @Override
    public void finish() {
        if (reopen) {
            // Cleared first, so a second finish on this instance starts no second game.
            reopen = false;
            Class<?> game = null;
            // Only these two titles reopen a game; any other title just closes.
            if ("猜词语".equals(title)) {
                game = CcyActivity.class;
            } else if ("真心话".equals(title)) {
                game = ZhuanpanActivity.class;
            }
            if (game != null) {
                startActivity(new Intent(this, game));
            }
        }
        super.finish();
    }

    public static void launch(Context ctx, String title, boolean reopen) {
        Intent intent = new Intent(ctx, EditZhutiActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("reopen", reopen);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Binds each entry's content into item_zhuti; the delete button in that layout is wired by the
     * child-click setup in initViews.
     */
    static class ZhutiAdapter extends BaseQuickAdapter<ZhutiContent, BaseViewHolder> {
        ZhutiAdapter() {
            super(R.layout.item_zhuti);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ZhutiContent item) {
            holder.setText(R.id.contentText, item.getContent());
        }
    }
}
