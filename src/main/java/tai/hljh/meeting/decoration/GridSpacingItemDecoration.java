/*
 * Sets grid item offsets after skipping headerCount leading positions. With includeEdge, the
 * spacing is shared so that the outer edges also get a full gap and every item has spacing below
 * it. Without includeEdge, gaps fall only between columns and between rows. Header positions get
 * zero offsets.
 */
package tai.hljh.meeting.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于布局管理器为GridLayoutManager的RecyclerView的装饰类，功能是用于设置各个item的间隔
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int rowSpacing;
    private boolean includeEdge;
    private int headerCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, int rowSpacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.rowSpacing = rowSpacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    /**
     * Item的间距如何计算?如分成N等分，将【N+1】个Space平均布局在N个Item之间，周围需要留白
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Subtracting headerCount makes the first grid item column 0, so headers do not shift the
        // column pattern.
        int position = parent.getChildAdapterPosition(view) - headerCount; // item position
        if (position >= 0) {
            int column = position % spanCount; // item column
            if (includeEdge) {
                // Example with spanCount 3 and spacing 30: column 0 gets 30/10, column 1 gets
                // 20/20 and column 2 gets 10/30. Both outer edges and each gap between columns
                // therefore come to 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets rowSpacing on top; lower rows are separated by the
                // previous row's bottom inset.
                if (position < spanCount) { // top edge
                    outRect.top = rowSpacing;
                }
                // Every item, including the last row, gets spacing below it.
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = rowSpacing; // item top
                }
            }
        } else {
            // Reached for header positions, and for any position that becomes negative after
            // subtracting headerCount.
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
