/*
 * Robolectric tests of list parts on real RecyclerView layouts: the section grid decoration's
 * equal gaps, the spacing and divider decorations' insets, and the WdAdapter card flip. show hosts
 * a RecyclerView as a plain Activity's content and idles the looper so its views are measured and
 * placed. The tests then read item edges and decoration sizes in pixels. Texts and Cell are
 * minimal adapter and section data, so only the decorations decide the spacing.
 */
package tai.hljh.meeting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xin.ta.quand.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import tai.hljh.meeting.adapter.WdAdapter;
import tai.hljh.meeting.decoration.GridItemDecoration;
import tai.hljh.meeting.decoration.GridSectionAverageGapItemDecoration;
import tai.hljh.meeting.decoration.GridSpacingItemDecoration;
import tai.hljh.meeting.entity.ZhutiContent;

/** The card adapter and the grid decorations, each on a laid-out list (mdpi, so 1 dp is 1 px). */
@RunWith(RobolectricTestRunner.class)
public class ListPartsTest {
    private static RecyclerView show(RecyclerView.LayoutManager lm, RecyclerView.Adapter<?> adapter, RecyclerView.ItemDecoration decoration) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
        // Optional; the card test passes null.
        if (decoration != null) rv.addItemDecoration(decoration);
        host.setContentView(rv);
        // Idling runs the pending layout pass, so holders exist before at is called.
        ShadowLooper.idleMainLooper();
        return rv;
    }

    private static View at(RecyclerView rv, int pos) {
        // Throws NullPointerException for a position that is not laid out, because the holder is
        // then null.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static List<Integer> rowGaps(RecyclerView rv, int first, int last) {
        // The list holds the left edge gap, each gap between neighbours, then the right edge gap;
        // for a row of four items that is five numbers, such as 16, 8, 8, 8, 16.
        List<Integer> gaps = new ArrayList<>(Collections.singletonList(at(rv, first).getLeft()));
        for (int p = first; p < last; p++) gaps.add(at(rv, p + 1).getLeft() - at(rv, p).getRight());
        gaps.add(rv.getWidth() - at(rv, last).getRight());
        return gaps;
    }

    /**
     * Carries only the header flag, which BaseSectionQuickAdapter uses to choose the header layout
     * or the item layout.
     */
    private static class Cell implements SectionEntity {
        private final boolean header;

        Cell(boolean header) {
            this.header = header;
        }

        @Override
        public boolean isHeader() {
            return header;
        }
    }

    private static class Texts extends BaseQuickAdapter<String, BaseViewHolder> {
        Texts(int count) {
            // count empty strings shown in a built-in Android row layout, with a convert that does
            // nothing, so every item looks the same.
            super(android.R.layout.simple_list_item_1, new ArrayList<>(Collections.nCopies(count, "")));
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
        }
    }

    /** Four columns, edge 16 and gap 8: every gap in a row is 8, also for items added after the first layout. */
    @Test
    public void sectionGridKeepsEqualGapsAndFollowsNewItems() {
        List<Cell> cells = new ArrayList<>(Collections.singletonList(new Cell(true)));
        for (int i = 0; i < 8; i++) cells.add(new Cell(false));
        BaseSectionQuickAdapter<Cell, BaseViewHolder> adapter = new BaseSectionQuickAdapter<Cell, BaseViewHolder>(
                android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_1, cells) {
            @Override
            protected void convertHeader(BaseViewHolder holder, Cell item) {
            }

            @Override
            protected void convert(BaseViewHolder holder, Cell item) {
            }
        };
        // Read against the assertions below: 6 is the gap between item rows, 12 the gap below the
        // header, 8 the gap between columns and 16 the edge.
        RecyclerView rv = show(new GridLayoutManager(RuntimeEnvironment.getApplication(), 4), adapter, new GridSectionAverageGapItemDecoration(6, 12, 8, 16));
        // Position 0 is the header, so the first item row is positions 1 to 4.
        assertEquals(Arrays.asList(16, 8, 8, 8, 16), rowGaps(rv, 1, 4));
        assertEquals(12, at(rv, 1).getTop() - at(rv, 0).getBottom());
        assertEquals(6, at(rv, 5).getTop() - at(rv, 1).getBottom());

        // The new item is position 9, the first in the third row (rows are 1 to 4, 5 to 8, then
        // 9), so its left edge must still be 16.
        adapter.addData(new Cell(false));
        ShadowLooper.idleMainLooper();
        assertEquals(16, at(rv, 9).getLeft());
    }

    /** Spacing 30 over three columns with edges; a divider drawn above every item but the first. */
    @Test
    public void spacingAndDividerDecorationsSetTheirInsets() {
        // Spacing 30 with edges over three columns: each item gives up 40 in all, split 30/10,
        // 20/20 and 10/30, so each gap between columns is 10+20 or 20+10, which is 30, like the
        // edges.
        RecyclerView grid = show(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3), new Texts(6), new GridSpacingItemDecoration(3, 30, 12, true, 0));
        RecyclerView.LayoutManager lm = grid.getLayoutManager();
        List<Integer> insets = new ArrayList<>();
        for (int p = 0; p < 3; p++) {
            insets.add(lm.getLeftDecorationWidth(at(grid, p)));
            insets.add(lm.getRightDecorationWidth(at(grid, p)));
        }
        assertEquals(Arrays.asList(30, 10, 20, 20, 10, 30), insets);
        // A top inset of 12 appears only on the first row, 0 on the second row, and the second row
        // has 30 below it.
        assertEquals(12, lm.getTopDecorationHeight(at(grid, 0)));
        assertEquals(0, lm.getTopDecorationHeight(at(grid, 3)));
        assertEquals(30, lm.getBottomDecorationHeight(at(grid, 3)));

        GradientDrawable divider = new GradientDrawable();
        // The divider's 4 px size is the inset the assertions expect.
        divider.setSize(4, 4);
        RecyclerView list = show(new LinearLayoutManager(RuntimeEnvironment.getApplication()), new Texts(3), new GridItemDecoration(divider, RecyclerView.VERTICAL));
        assertEquals(0, list.getLayoutManager().getTopDecorationHeight(at(list, 0)));
        assertEquals(4, list.getLayoutManager().getTopDecorationHeight(at(list, 1)));
    }

    /** A card with no click listener flips, shows its next face and is rebound face-on, not mirrored. */
    @Test
    public void cardFlipsToNextFaceUnmirrored() {
        ZhutiContent card = new ZhutiContent(0L, "猴子", "", 0);
        WdAdapter adapter = new WdAdapter();
        adapter.setList(Collections.singletonList(card));
        RecyclerView rv = show(new LinearLayoutManager(RuntimeEnvironment.getApplication()), adapter, null);
        // With no item animator, changes apply without animation.
        rv.setItemAnimator(null);
        at(rv, 0).findViewById(R.id.bg).performClick();
        // 1500 ms of clock is enough for the flip animation and its rebind to finish.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // One flip moves islocat from 0 to 1.
        assertEquals(1, card.getIslocat());
        assertEquals(View.VISIBLE, at(rv, 0).findViewById(R.id.tv).getVisibility());
        // Rotation 0 after the rebind means the card is not left turned half way round and
        // mirrored.
        assertEquals(0f, at(rv, 0).findViewById(R.id.bg).getRotationY(), 0f);
    }
}
