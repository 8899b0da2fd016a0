/*
 * Stand-in for the turntable library's view (com.turntableview.TurntableView), which no registry
 * serves: a wheel of count sectors labelled with the texts, a fixed pointer at the top, and a spin
 * that stops on a random sector.
 */
package com.turntableview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TurntableView extends View {
    private static final int[] COLORS = {0xFFFF7043, 0xFFFFCA28, 0xFF66BB6A, 0xFF42A5F5, 0xFFAB47BC};

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private final Random random = new Random();
    private int count;
    private List<String> texts = new ArrayList<>();
    /** Clockwise rotation of the wheel in degrees. */
    private float angle;
    private ValueAnimator animator;

    public TurntableView(Context context) {
        this(context, null);
    }

    public TurntableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurntableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        pointerPaint.setColor(Color.RED);
    }

    /** Sets the sectors: count of them, labelled with texts in order. */
    public void w(int count, List<String> texts) {
        this.count = Math.max(count, 0);
        this.texts = texts == null ? new ArrayList<>() : new ArrayList<>(texts);
        invalidate();
    }

    /**
     * Spins the wheel turns full turns plus the way to a random sector (about 3 s), then tells the
     * listener which sector is under the pointer. With no sectors only onStart is called.
     */
    public void x(int turns, final a listener) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        if (count == 0) {
            return;
        }
        final int position = random.nextInt(count);
        float sweep = 360f / count;
        // The middle of sector i is at the pointer when angle = -(i + 0.5) * sweep (mod 360).
        float offset = ((-(position + 0.5f) * sweep - angle) % 360f + 360f) % 360f;
        animator = ValueAnimator.ofFloat(angle, angle + turns * 360f + offset);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                angle %= 360f;
                if (listener != null) {
                    listener.a(position, position < texts.size() ? texts.get(position) : null);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (r <= 0) {
            return;
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);
        if (count == 0) {
            sectorPaint.setColor(Color.LTGRAY);
            canvas.drawCircle(cx, cy, r, sectorPaint);
        }
        float sweep = 360f / Math.max(count, 1);
        float textWidth = (float) Math.max(r * 0.4, 2 * r * 0.6 * Math.sin(Math.toRadians(Math.min(sweep, 180) / 2)));
        for (int i = 0; i < count; i++) {
            float start = -90f + i * sweep + angle;
            // The last sector never takes the first one's colour, its neighbour on the wheel.
            int color = i % COLORS.length;
            sectorPaint.setColor(COLORS[i > 0 && i == count - 1 && color == 0 ? 1 : color]);
            canvas.drawArc(oval, start, sweep, true, sectorPaint);
            String text = i < texts.size() && texts.get(i) != null ? texts.get(i) : "";
            CharSequence shown = TextUtils.ellipsize(text, textPaint, textWidth, TextUtils.TruncateAt.END);
            canvas.save();
            canvas.rotate(start + sweep / 2f + 90f, cx, cy);
            canvas.drawText(shown, 0, shown.length(), cx, cy - r * 0.6f, textPaint);
            canvas.restore();
        }
        float size = r * 0.12f;
        pointer.reset();
        pointer.moveTo(cx - size / 2f, cy - r);
        pointer.lineTo(cx + size / 2f, cy - r);
        pointer.lineTo(cx, cy - r + size * 1.2f);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
