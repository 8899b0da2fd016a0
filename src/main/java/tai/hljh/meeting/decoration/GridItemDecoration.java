/*
 * Draws a divider drawable over each visible child and reserves room for it before every item
 * except the first. getItemOffsets adds the divider's intrinsic height above the item when
 * orientation is vertical, or its intrinsic width to the left when horizontal. onDrawOver then
 * paints two strips per child: one just left of the child covering its height, and one just above
 * the child reaching the parent's width. Both methods return early while divider is null.
 */
package tai.hljh.meeting.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * rv的网格分割线
 *
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int orientation;

    public GridItemDecoration(Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        int width = parent.getWidth();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The horizontal strip starts at the summed child and parent left padding, not at the
            // child's left edge, and runs to the full parent width, one intrinsic height above the
            // child.
            int lineLeft = child.getPaddingLeft() + parent.getPaddingLeft();
            int lineBottom = child.getTop() - params.topMargin;
            int lineTop = lineBottom - divider.getIntrinsicHeight();
            int stripTop = child.getTop() + params.topMargin;
            int stripBottom = child.getBottom() + params.bottomMargin;
            int stripRight = child.getLeft() - params.leftMargin;
            int stripLeft = stripRight - divider.getIntrinsicWidth();
            // The vertical strip ends at the child's left margin and is exactly one intrinsic
            // width wide.
            divider.setBounds(stripLeft, stripTop, stripRight, stripBottom);
            divider.draw(c);
            divider.setBounds(lineLeft, lineTop, width, lineBottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int childLayoutPosition = parent.getChildLayoutPosition(child);
        // Position 0 gets no leading gap, and so does any negative position such as a detached
        // view's NO_POSITION.
        if (childLayoutPosition < 1) {
            return;
        }
        if (orientation == OrientationHelper.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();
        } else if (orientation == OrientationHelper.HORIZONTAL) {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

}
