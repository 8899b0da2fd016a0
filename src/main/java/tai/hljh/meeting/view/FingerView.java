package tai.hljh.meeting.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.xin.ta.quand.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tai.hljh.meeting.entity.MyCircle;

/**
 * 指尖轮盘: each finger on the screen gets a MyCircle under it. When the fingers have stayed
 * still for CHOOSE_DELAY_MS, one circle is picked at random and drawn with its select image.
 */
public class FingerView extends View {
    public static final long CHOOSE_DELAY_MS = 2000L;

    private final List<MyCircle> circles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final int touchSlop;
    private final float half;
    private MyCircle chosen;

    private final Runnable chooseTask = new Runnable() {
        @Override
        public void run() {
            choose();
        }
    };

    public FingerView(Context context) {
        this(context, null);
    }

    public FingerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // MyCircle draws its bitmap from (x, y) as the top-left corner; this centres it on the
        // finger.
        half = getResources().getDrawable(R.mipmap.zjlp1_nor).getIntrinsicWidth() / 2f;
    }

    public List<MyCircle> getCircles() {
        return circles;
    }

    /**
     * The circle picked last, or null while nobody has been picked.
     */
    public MyCircle getChosen() {
        return chosen;
    }

    /**
     * Picks one of the circles on screen at random; does nothing with no finger down.
     */
    public void choose() {
        if (circles.isEmpty()) {
            return;
        }
        chosen = circles.get(random.nextInt(circles.size()));
        chosen.uselect = chosen.select;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                circles.add(new MyCircle(event.getX(index) - half, event.getY(index) - half,
                        event.getPointerId(index)));
                restart();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean moved = false;
                for (int i = 0; i < event.getPointerCount(); i++) {
                    MyCircle circle = find(event.getPointerId(i));
                    if (circle == null) {
                        continue;
                    }
                    float x = event.getX(i) - half;
                    float y = event.getY(i) - half;
                    if (Math.abs(x - circle.x) > touchSlop || Math.abs(y - circle.y) > touchSlop) {
                        moved = true;
                    }
                    circle.x = x;
                    circle.y = y;
                }
                if (moved && chosen == null) {
                    schedule();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                circles.remove(find(event.getPointerId(index)));
                restart();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                circles.clear();
                restart();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MyCircle circle : circles) {
            circle.drawSelf(canvas, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(chooseTask);
        super.onDetachedFromWindow();
    }

    /**
     * The set of fingers changed: any earlier pick is undone and the wait starts again.
     */
    private void restart() {
        if (chosen != null) {
            for (MyCircle circle : circles) {
                circle.uselect = R.mipmap.zjlp1_nor;
            }
            chosen = null;
        }
        if (circles.isEmpty()) {
            removeCallbacks(chooseTask);
        } else {
            schedule();
        }
    }

    private void schedule() {
        removeCallbacks(chooseTask);
        postDelayed(chooseTask, CHOOSE_DELAY_MS);
    }

    private MyCircle find(int pointerId) {
        for (MyCircle circle : circles) {
            if (circle.pointId == pointerId) {
                return circle;
            }
        }
        return null;
    }
}
