/*
 * Draws a thick ring arc that starts at 12 o'clock and runs clockwise, sized either by dragging a
 * finger around the center or by setRadio, and reports the arc as a percentage string. Touch
 * events only store the finger position and request a redraw; onDraw then maps that point into a
 * frame with its origin at the view's center and turns it into a sweep angle by quadrant. The
 * listener receives the percentage on every touch event. Quadrant state carried between draws pins
 * the arc at 0 or 360 when a drag crosses the top, and movement stays frozen until the finger
 * lifts.
 */
package com.calmelia.wish.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CircleProgressView extends View {

    private int mWidth;
    private int mHeight;
    private Paint mPaint;
    private RectF mRectF;
    private int strokeWidth;
    /**
     * Derived in onSizeChanged; stays 0 until the view is first sized.
     */
    private int radius; //半径
    private float eventX;
    private float eventY;
    /**
     * Sweep in degrees, clockwise from 12 o'clock; 180 shows half the ring before any input.
     */
    private double mSweepAngle = 180;
    private final int first_quadrant = 1, second_quadrant = 2, third_quadrant = 3, fourth_quadrant = 4;
    private OnChangeListener mOnChangeListener;
    /**
     * Starts at 1, the value of ACTION_UP, so onDraw does not map any touch point until a DOWN or
     * MOVE arrives.
     */
    private int mEvent = 1;
    /**
     * Cleared when a drag crosses the top seam and set again on UP or CANCEL; while false, MOVE
     * events are ignored.
     */
    private boolean canMove = true;
    private int lastQuadrant = -1;
    private int currentQuadrant = -1;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        //圆的半径为宽度和高度最小那个值的一半减去16dp
        radius = (Math.min(mWidth, mHeight)) / 2 - dpToPx(16);
        // The rect is centered on the origin because onDraw translates the canvas to the view's
        // center first.
        mRectF = new RectF(-radius, -radius, radius, radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置画布中心点
        canvas.translate(mWidth / 2, mHeight / 2);
        float[] pts = {eventX, eventY};
        // The angle is recomputed only for DOWN and MOVE, so after UP or a setRadio call the
        // stored sweep is drawn unchanged.
        if (mEvent == MotionEvent.ACTION_MOVE || mEvent == MotionEvent.ACTION_DOWN) {
            changeCanvasXY(canvas, pts);
        }
        drawArcsLine(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Recorded so that onDraw knows whether to recompute the angle from the stored point.
        mEvent = event.getAction();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                eventX = event.getX();
                eventY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (canMove) {
                    eventX = event.getX();
                    eventY = event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                canMove = true;
                lastQuadrant = -1;
                currentQuadrant = -1;
                break;
        }
        if (mOnChangeListener != null) {
            // invalidate only schedules onDraw, so on DOWN and MOVE this reports the sweep from
            // the previous draw. Example: a sweep of 90 gives 25.0, which is sent as "25.00".
            double radio = (mSweepAngle / 360) * 100;
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(radio));
            String d = bigDecimal.setScale(2, RoundingMode.HALF_DOWN).toString();
            mOnChangeListener.onChange(d);
        }
        return true;
    }

    //绘制
    private void drawArcsLine(Canvas canvas) {
        //1.绘制现实进度的圆弧
        int[] colors = {Color.parseColor("#FF2366"), Color.parseColor("#944ADF"), Color.parseColor("#FF2366")};
        // 圆的渐变
        SweepGradient sweepGradient = new SweepGradient(0, 0, colors, null);
        Matrix matrix = new Matrix();
        // 设置渐变颜色的旋转角度
        matrix.setRotate(90, 0, 0);
        sweepGradient.setLocalMatrix(matrix);

        mPaint.setShader(sweepGradient);
        // A start angle of -90 is 12 o'clock; a positive sweep runs clockwise in screen
        // coordinates.
        canvas.drawArc(mRectF, -90, (float) mSweepAngle, false, mPaint);
    }

    private void changeCanvasXY(Canvas canvas, float[] pts) {
        // Must run before the new quadrant is computed so that the crossing checks below compare
        // the previous draw with this one.
        lastQuadrant = currentQuadrant;
        Matrix invertMatrix = new Matrix();
        // Inverting the canvas matrix, which holds the center translation, converts view-space
        // touch coordinates into the center-origin frame used by mRectF.
        canvas.getMatrix().invert(invertMatrix);
        invertMatrix.mapPoints(pts);
        float x = pts[0], y = pts[1];
        //极坐标斜边长度
        double z = Math.sqrt(x * x + y * y);
        // The angle is measured from the horizontal axis and lies between 0 and 90 degrees; each
        // quadrant branch below converts it into a clockwise sweep from the top. Example: a point
        // at 3 o'clock gives angle 0, first quadrant, sweep 90; a point at 9 o'clock gives angle
        // 0, third quadrant, sweep 270.
        double v = Math.asin(Math.abs(y) / z);//反正弦求弧度
        double angle = v / Math.PI * 180;//计算当前点的角度
        //减去起始角度90
        //判断象限
        if (x > 0 && y <= 0) {
            currentQuadrant = first_quadrant;
            mSweepAngle = 90 - angle;
        } else if (x >= 0 && y > 0) {
            currentQuadrant = second_quadrant;
            mSweepAngle = 90 + angle;
        } else if (x < 0 && y >= 0) {
            currentQuadrant = third_quadrant;
            mSweepAngle = 270 - angle;
        } else {
            currentQuadrant = fourth_quadrant;
            mSweepAngle = 270 + angle;
        }
        // A drag from the upper-left into the upper-right quadrant passed the top going clockwise,
        // so the arc is pinned full and further moves are blocked.
        if (lastQuadrant == fourth_quadrant && currentQuadrant == first_quadrant && canMove) {
            canMove = false;
            mSweepAngle = 360;
        }
        // The reverse crossing, going counter-clockwise past the top, pins the arc at empty.
        if (lastQuadrant == first_quadrant && currentQuadrant == fourth_quadrant && canMove) {
            canMove = false;
            mSweepAngle = 0;
        }
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        //设置空心
        mPaint.setStyle(Paint.Style.STROKE);
        strokeWidth = dpToPx(25);
        //圆的画笔宽度
        mPaint.setStrokeWidth(strokeWidth);
    }

    private int dpToPx(int dp) {
        // The result is truncated toward zero by the int cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onChange(String currentProgress);
    }

    public void setRadio(Double radio) {
        // Converts a percentage into degrees, for example 50 becomes 180. The listener is not
        // notified.
        mSweepAngle = 360 * radio / 100;
        invalidate();
    }

}
