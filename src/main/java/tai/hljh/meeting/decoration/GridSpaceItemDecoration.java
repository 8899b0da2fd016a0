/*
 * Splits totalSpacing among columns so that gaps appear only between columns and not at the outer
 * edges, and adds rowSpacing above every row except the first. Column and row come from the
 * adapter position, so spanCount must match the layout manager's span count and every item must
 * occupy a single span.
 */
package tai.hljh.meeting.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于布局管理器为GridLayoutManager的RecyclerView的装饰类，功能是用于设置各个item的间隔
 *
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int rowSpacing;
    private int totalSpacing;

    /**
     * @param spanCount    GridLayoutManager的列数
     * @param rowSpacing   行间距
     * @param totalSpacing 每个Item的平均间距
     */
    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int totalSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.totalSpacing = totalSpacing;
    }

    /**
     * Item的间距如何计算?如分成N等分，将【N-1】个Space平均布局在N个Item之间，但周围不需要Space
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        // Example with spanCount 3 and totalSpacing 30: column 0 gets 0/20, column 1 gets 10/10
        // and column 2 gets 20/0. Neighbours therefore meet with 30 between them, and each cell
        // gives up 20.
        outRect.left = column * totalSpacing / spanCount; // column * (列间距 * (1f / 列数))
        outRect.right = totalSpacing - (column + 1) * totalSpacing / spanCount; // 列间距 - (column + 1) * (列间距 * (1f /列数))

        // Positions 0 to spanCount−1 form the first row and get no top inset.
        if (position >= spanCount) {
            outRect.top = rowSpacing; // 行间距
        }
    }
}
