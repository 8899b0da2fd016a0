/*
 * Sets per-item offsets for a GridLayoutManager fed by a BaseSectionQuickAdapter, so that each run
 * of items between headers forms a grid of equal-width cells with edge and column gaps. The first
 * time getItemOffsets sees an adapter, it registers the observer and splits the adapter's items
 * into Sections at header rows. Each later call finds the item's Section and converts dp spacing
 * to pixels while a pixel value is below zero. It then picks left and right insets from the item's
 * column within that section. The attached adapter, the sections list and the pixel fields persist
 * across calls.
 */
package tai.hljh.meeting.decoration;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid类型item分区平均间隔装饰类
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    // 顶部间隔
    private float verticalSpacingDp;
    /**
     * Pixel form of verticalSpacingDp, filled by updateSpacing and used as the top inset of every
     * row after a section's first.
     */
    private int verticalSpacingPx = -1;

    /**
     * Converted to bottomSpacingPx, which is both the top inset of a section's first row and the
     * bottom inset of its last row.
     */
    private float bottomSpacingDp;
    private int bottomSpacingPx;

    // 水平间隔
    private float horizontalSpacingDp;
    private int horizontalSpacingPx = -1;

    // 左右边距间隔
    private float edgeSpacingDp;
    /**
     * Left inset of a section's first column and right inset of its last column.
     */
    private int edgeSpacingPx;

    // 平均宽度，等于 (edgeSpacing * 2 + horizontalSpacing * (columns - 1)) / columns
    private int averageGapPx;

    /**
     * Compared by identity in getItemOffsets to decide whether sections must be rebuilt for a
     * different adapter.
     */
    private BaseSectionQuickAdapter adapter;
    /**
     * Rebuilds the sections whenever the attached adapter's data changes.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new DataObserver(this::rebuildSections);
    /**
     * Ordered list of inclusive position ranges produced by rebuildSections and searched front to
     * back by findSection.
     */
    private List<Section> sections = new ArrayList<>();

    public GridSectionAverageGapItemDecoration(float verticalSpacingDp, float bottomSpacingDp, float horizontalSpacingDp, float edgeSpacingDp) {
        this.verticalSpacingDp = verticalSpacingDp;
        this.bottomSpacingDp = bottomSpacingDp;
        this.horizontalSpacingDp = horizontalSpacingDp;
        this.edgeSpacingDp = edgeSpacingDp;
    }

    /**
     * 计算子ViewItem的GridLayoutManager的分割的区域
     */
    private class Section {
        /**
         * Both bounds are inclusive, so a section holding positions 1 to 3 has startPos 1, endPos
         * 3 and size 3.
         */
        public int startPos = 0;
        public int endPos = 0;

        public boolean contains(int pos) {
            return pos >= startPos && pos <= endPos;
        }

        public int size() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }

    /**
     * posInSection is 1-based. Example: with sectionSize 7 and spanSize 3, remain is 1, so only
     * position 7 is in the last row. With sectionSize 6, remain is 0, so positions 4 to 6 are.
     */
    private boolean isInLastRow(int posInSection, int spanSize, int sectionSize) {
        int remain = sectionSize % spanSize;
        return posInSection > sectionSize - (remain != 0 ? remain : spanSize);
    }

    @SuppressWarnings("NewApi")
    private void updateSpacing(RecyclerView recyclerView, int spanCount) {
        // On API levels below 17 the display is not read, and the metrics stay as constructed.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            recyclerView.getDisplay().getMetrics(displayMetrics);
        }
        // applyDimension scales dp by the metrics' density, and the int cast truncates, so 7.5 px
        // becomes 7.
        this.horizontalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpacingDp, displayMetrics);
        this.verticalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpacingDp, displayMetrics);
        this.edgeSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeSpacingDp, displayMetrics);
        this.bottomSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomSpacingDp, displayMetrics);
        // Integer division drops the remainder. Example: 3 columns, horizontal 20 and edge 10 give
        // (40 + 20) / 3 = 20 px per item.
        this.averageGapPx = (horizontalSpacingPx * (spanCount - 1) + edgeSpacingPx * 2) / spanCount;
    }

    /**
     * 将所有Item根据是否为header，分割成多个Section分区
     */
    private void rebuildSections() {
        // Without an adapter the existing sections are left as they are.
        if (this.adapter == null) return;
        // Cleared first so that ranges from earlier data do not remain alongside the new ones.
        sections.clear();
        Section sec = new Section();
        int count = this.adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            SectionEntity item = (SectionEntity) this.adapter.getItem(i);
            // A non-null item whose isHeader() is true closes the running section at the previous index
            // and opens a new one starting after it. The trailing section is appended after the
            // loop unless the same instance is already in the list.
            if (item != null && item.isHeader()) {
                // current item is a header，结束前一个Section
                if (i != 0) {
                    sec.endPos = i - 1;
                    // contains the prev section
                    sections.add(sec);
                }

                // new section
                sec = new Section();
                // The new section begins after the current item, so that item is never inside any
                // section.
                sec.startPos = i + 1;
            } else sec.endPos = i;
        }

        // 添加最后一个分区
        if (!sections.contains(sec)) sections.add(sec);
    }

    /**
     * Returns null when no section contains pos, for example for a header position.
     */
    private Section findSection(int pos) {
        for (Section sec : sections) {
            if (sec.contains(pos)) return sec;
        }
        return null;
    }

    /**
     * Unregisters from the previous adapter first, so the observer stays registered on one adapter
     * at a time, then rebuilds sections for the new one.
     */
    private void attachAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(this.dataObserver);
        }
        this.adapter = adapter;
        this.adapter.registerAdapterDataObserver(this.dataObserver);
        rebuildSections();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any other layout manager or adapter falls through to the base class's default offsets.
        if (parent.getLayoutManager() instanceof GridLayoutManager && parent.getAdapter() instanceof BaseSectionQuickAdapter) {
            GridLayoutManager glm = (GridLayoutManager) parent.getLayoutManager();
            BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter = (BaseSectionQuickAdapter) parent.getAdapter();
            // Runs on the first call and whenever the RecyclerView's adapter instance changes.
            if (this.adapter != adapter) attachAdapter(adapter);

            final int columns = glm.getSpanCount();
            // 获取item位置，如果存在header头的话减去header数量
            // 当前位置
            int pos = parent.getChildAdapterPosition(view);
            // 当前的Item数据信息
            SectionEntity item = adapter.getItem(pos - this.adapter.getHeaderLayoutCount());
            // 如果当前的item是header，outRect设置为0,0,0,0。
            if (item == null || item.isHeader()) {
                // Headers and items that cannot be fetched get no offsets at all.
                outRect.set(0, 0, 0, 0);
                return;
            }

            // 无header的位置，因为Item不存在header的数据
            int posInSection = pos - this.adapter.getHeaderLayoutCount();
            // 确认当前Item位于那个分区
            Section section = findSection(posInSection);

            // 当水平或者垂直间隔值小于0，根据传递进来的值进行设置。
            if (horizontalSpacingPx < 0 || verticalSpacingPx < 0) {
                updateSpacing(parent, columns);
            }

            // 设置当前的Item顶部的偏移量
            outRect.top = verticalSpacingPx;
            // Reset here because only a section's last row gets a bottom inset further down.
            outRect.bottom = 0;

            // 考虑到分区的情况
            int posInGrid = posInSection - section.startPos + 1;
            // 设置每一个Item的左右偏移量
            int remain = posInGrid % columns;
            // A remainder of 1 is the first column and 0 is the last; with a single column every
            // item takes the last-column branch. Example: 3 columns, edge 10, horizontal 20,
            // average 20 give left/right of 10/10, 10/10 and 10/10. Adjacent items therefore meet
            // with 10 + 10 = 20 between them, and every cell loses the same 20 px. A middle column
            // c (counted from 0) gets edge + c * (horizontal - average) on the left, so that every
            // gap between neighbours is the horizontal spacing.
            if (remain == 1) {
                outRect.left = edgeSpacingPx;
                outRect.right = averageGapPx - outRect.left;
            } else if (remain == 0) {
                outRect.left = averageGapPx - edgeSpacingPx;
                outRect.right = edgeSpacingPx;
            } else {
                outRect.left = edgeSpacingPx + (remain - 1) * (horizontalSpacingPx - averageGapPx);
                outRect.right = averageGapPx - outRect.left;
            }

            // 如果当前位置的Item在第一行的话设置top的偏移量
            if (posInGrid - columns <= 0) {
                // The first row uses bottomSpacingPx instead of verticalSpacingPx as its top
                // inset.
                outRect.top = bottomSpacingPx;
            }
            // 如果他在最后一行的话,设置bottom的偏移量
            if (isInLastRow(posInGrid, columns, section.size())) {
                outRect.bottom = bottomSpacingPx;
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
