/*
 * A point at (x, y) with an id that draws the uselect bitmap with its top-left corner at that
 * point. x and y are public and mutable, so moving the circle only needs new values before the
 * next drawSelf.
 */
package tai.hljh.meeting.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.xin.ta.quand.R;

import java.util.Random;

import tai.hljh.meeting.App;

public class MyCircle {
    public float x;
    public float y;
    Random random = new Random();

    public int pointId = 0;
    public int uselect = R.mipmap.zjlp1_nor;
    public int select = R.mipmap.zjlp1_sel;

    public MyCircle(float x, float y, int pointId) {
        this.x = x;
        this.y = y;
        this.pointId = pointId;
    }

    public void drawSelf(Canvas canvas, Paint paint) {
        // Changes the style of the caller's Paint, and the change remains after the call.
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        // Resolves the drawable on every draw through App's context and casts it, so uselect must
        // refer to a bitmap resource.
        Bitmap bitmap = ((BitmapDrawable)App.getContext().getResources().getDrawable(uselect)).getBitmap();
        canvas.drawBitmap(bitmap,x,y,paint);
    }
}
