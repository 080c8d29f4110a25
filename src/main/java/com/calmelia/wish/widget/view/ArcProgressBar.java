/*
 * Draws a gauge: a light 270 degree track, a blue arc over it in proportion to the progress, and
 * one centred line of text. Both setters store a value and invalidate. onDraw recomputes the
 * square arc bounds from the current size and padding on every pass, so size changes need no extra
 * handling.
 */
package com.calmelia.wish.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A gauge-style progress arc, open at the bottom (270 degrees from lower left clockwise to lower
 * right), with a short text in its middle, such as the periods saved "3/12期".
 */
public class ArcProgressBar extends View {

    /**
     * Canvas angles run clockwise from three o'clock. 135 is lower left, and 135 + 270 = 405,
     * which is 45, lower right. That leaves a 90 degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private static final int TRACK_COLOR = 0xFFE8ECF2;
    private static final int PROGRESS_COLOR = 0xFF2B71E7;
    private static final int TEXT_COLOR = 0xFF3C4044;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    /**
     * Share completed, 0 to 1.
     */
    private float mProgress;
    private String mText = "";

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        // The 4 dp stroke has round caps, which reach past each arc end by half the stroke width.
        mArcPaint.setStrokeWidth(4 * density);
        mTextPaint.setColor(TEXT_COLOR);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    /**
     * The text shown in the middle of the arc.
     */
    public void setmText(String text) {
        // Null becomes empty, so onDraw never passes null to drawText.
        mText = text == null ? "" : text;
        invalidate();
    }

    /**
     * The share of the arc filled, 0 to 1; values outside are clamped.
     */
    public void setProgress(float progress) {
        // Clamped so the sweep stays within the track: 1.5 draws the full 270 degrees, and -0.2
        // draws no progress arc.
        mProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mArcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The arc sits in the largest square that fits the content area, centred along the longer
        // side. A 300 x 200 view with no padding gives size 200, left 50, top 0. At density 2 the
        // 4 px inset then makes the rect 54,4 to 246,196, so the stroke stays inside the view.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mArcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);

        // One paint serves both arcs, so its colour is set before each draw.
        mArcPaint.setColor(TRACK_COLOR);
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        if (mProgress > 0) {
            mArcPaint.setColor(PROGRESS_COLOR);
            // At 0.25 the blue arc sweeps 67.5 degrees from the same start as the track.
            canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE * mProgress, false, mArcPaint);
        }

        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Centres the text vertically. Ascent is negative, so with ascent -30 and descent 8 the
        // baseline lands 11 px below the arc's centre.
        float baseline = mArcRect.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(mText, mArcRect.centerX(), baseline, mTextPaint);
    }
}
