/*
 * Reads the game type and grid index from the launching intent, loads that level, then deals
 * rounds into the cells list that DigitalAdapter shows. The state field gates every step. A memory
 * round starts SHOWING, and a posted hideTask flips it to PLAYING. Taps reach onCellClick only
 * while PLAYING, where they advance nextNumber until pass or, in the memory game, fail. The
 * restart button, shown after either end, calls startRound again on the same level.
 */
package tai.hljh.meeting.activty;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xin.ta.quand.R;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tai.hljh.meeting.adapter.DigitalAdapter;
import tai.hljh.meeting.base.BaseActivity;
import tai.hljh.meeting.entity.DigitalModel;
import tai.hljh.meeting.entity.MemoryModel;
import tai.hljh.meeting.entity.SubModel;

/**
 * 数字训练 (type 1): the numbers 1..n² shuffled on an n*n grid, tapped in order.
 * 记忆游戏 (type 2): acounts numbers shown on random cells for SHOW_MS, then hidden; tapped in
 * order, a wrong tap fails the round. Passing a level saves isright 1 on its row.
 */
public class DigitalActivity extends BaseActivity {
    /**
     * Delay, in milliseconds, before hideTask hides the memory game's numbers.
     */
    static final long SHOW_MS = 3000L;
    /**
     * Round states held in state: only PLAYING accepts taps, and only SHOWING lets hideNumbers
     * run.
     */
    static final int PLAYING = 0;
    static final int SHOWING = 1;
    static final int PASSED = 2;
    static final int FAILED = 3;

    int type;
    int pos;
    DigitalModel model;
    /**
     * Cells in grid order; the adapter holds this same list, so each change to it is followed by a
     * notify call.
     */
    final List<SubModel> cells = new ArrayList<>();
    /**
     * The number the next correct tap must carry; it starts at 1, and going past total ends the
     * round.
     */
    int nextNumber;
    /**
     * How many numbers must be tapped: every cell in 数字训练, or min(acounts, cells) in the memory
     * game.
     */
    int total;
    int state;

    private DigitalAdapter adapter;
    private RecyclerView recyclerView;
    private TextView statusText;
    private Button restartBtn;

    /**
     * Posted on the RecyclerView, so it runs on the main thread and can be removed by startRound
     * and onDestroy.
     */
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hideNumbers();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_digital;
    }

    @Override
    protected void initViews() {
        // Missing extras fall back to type 1 and grid index 0.
        type = getIntent().getIntExtra("type", 1);
        pos = getIntent().getIntExtra("pos", 0);
        model = loadModel(type, pos);

        initTopBar((type == 2 ? "记忆游戏 " : "数字训练 ") + model.getTitle());

        statusText = findViewById(R.id.statusText);
        restartBtn = findViewById(R.id.restartBtn);
        restartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRound();
            }
        });

        adapter = new DigitalAdapter(cells);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                onCellClick(position);
            }
        });
        recyclerView = findViewById(R.id.digitalRv);
        // The grid is spanacount columns wide, so spanacount*spanacount cells fill a square.
        recyclerView.setLayoutManager(new GridLayoutManager(this, model.getSpanacount()));
        recyclerView.setAdapter(adapter);
        startRound();
    }

    /**
     * The level row of grid pos (spanacount pos + 2); the built-in level when the table has none.
     */
    DigitalModel loadModel(int type, int pos) {
        // Grid index pos maps to a spanacount of pos + 2, e.g. pos 0 is the 2*2 grid and pos 3 the
        // 5*5 grid.
        String span = String.valueOf(pos + 2);
        List<? extends DigitalModel> rows;
        if (type == 2) {
            rows = LitePal.where("spanacount = ?", span).find(MemoryModel.class);
        } else {
            rows = LitePal.where("spanacount = ?", span).find(DigitalModel.class);
        }
        if (rows != null && !rows.isEmpty()) {
            return rows.get(0);
        }
        // Clamps pos to 0..7 before indexing the built-in list, e.g. pos 10 takes index 7 and pos
        // -1 takes index 0.
        return DigitalModel.getDigitalData().get(Math.max(0, Math.min(pos, 7)));
    }

    /**
     * Deals a new grid and starts the round.
     */
    void startRound() {
        // Drops a hide still pending from an earlier round. The new memory round is SHOWING again,
        // so without this the old task would hide the new numbers before SHOW_MS has passed.
        recyclerView.removeCallbacks(hideTask);
        int span = model.getSpanacount();
        int size = span * span;
        List<Integer> numbers = new ArrayList<>();
        cells.clear();
        nextNumber = 1;
        restartBtn.setVisibility(View.GONE);
        if (type == 2) {
            // Example: a 3*3 grid with acounts 4 gives size 9 and total 4, so the list holds
            // 1,2,3,4 and five zeros before the shuffle.
            total = Math.min(model.getAcounts(), size);
            for (int i = 0; i < size; i++) {
                numbers.add(i < total ? i + 1 : 0);
            }
            Collections.shuffle(numbers);
            for (int number : numbers) {
                // Empty cells are type 2 from the start, so they show no "0".
                cells.add(new SubModel(number, number == 0 ? 2 : 1));
            }
            state = SHOWING;
            statusText.setText("记住数字的位置");
            recyclerView.postDelayed(hideTask, SHOW_MS);
        } else {
            total = size;
            for (int i = 1; i <= size; i++) {
                numbers.add(i);
            }
            Collections.shuffle(numbers);
            for (int number : numbers) {
                cells.add(new SubModel(number, 1));
            }
            state = PLAYING;
            statusText.setText("请按顺序点击 1 到 " + total);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Memory game: hides every number and lets the user start tapping.
     */
    void hideNumbers() {
        // Ignores a run that comes after the round has left SHOWING.
        if (state != SHOWING) {
            return;
        }
        for (SubModel cell : cells) {
            cell.setType(2);
        }
        state = PLAYING;
        statusText.setText("请按顺序点击 1 到 " + total);
        adapter.notifyDataSetChanged();
    }

    /**
     * A tap on the cell at position.
     */
    void onCellClick(int position) {
        // Taps during SHOWING, after PASSED or FAILED, or outside the list do nothing.
        if (state != PLAYING || position < 0 || position >= cells.size()) {
            return;
        }
        SubModel cell = cells.get(position);
        // A cell already tapped correctly is ignored, so a double tap cannot advance nextNumber
        // twice.
        if (cell.getIsRight() == 1) {
            return;
        }
        // Example with total 4: the tap on 4 raises nextNumber to 5, which exceeds total and ends
        // the round through pass.
        if (cell.getCheckPos() == nextNumber) {
            cell.setIsRight(1);
            cell.setType(1);
            adapter.notifyItemChanged(position);
            nextNumber++;
            if (nextNumber > total) {
                pass();
            } else {
                statusText.setText("下一个：" + nextNumber);
            }
        } else if (type == 2) {
            fail();
        } else {
            Toast.makeText(this, "不对哦，下一个是 " + nextNumber, Toast.LENGTH_SHORT).show();
        }
    }

    private void pass() {
        state = PASSED;
        statusText.setText("过关！");
        Toast.makeText(this, "过关", Toast.LENGTH_SHORT).show();
        restartBtn.setText("再来一次");
        restartBtn.setVisibility(View.VISIBLE);
        // The flag is set on the in-memory model for every level, so a later read in this activity
        // sees the level as passed.
        model.setIsright(1);
        // Only a database row (id set when loaded) is saved; the built-in level is not stored.
        if (model.getId() > 0) {
            model.save();
        }
    }

    /**
     * Ends a memory round; the grid stays as it is until the restart button deals a new one.
     */
    private void fail() {
        state = FAILED;
        // Shows where the numbers were.
        for (SubModel cell : cells) {
            // Cells dealt as 0 are the empty ones and stay hidden.
            if (cell.getCheckPos() != 0) {
                cell.setType(1);
            }
        }
        adapter.notifyDataSetChanged();
        statusText.setText("失败，下一个应是 " + nextNumber);
        restartBtn.setText("重新开始");
        restartBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The view is null if initViews never ran. Removing the task stops a hide from touching
        // the grid after the screen is gone.
        if (recyclerView != null) {
            recyclerView.removeCallbacks(hideTask);
        }
        super.onDestroy();
    }
}
