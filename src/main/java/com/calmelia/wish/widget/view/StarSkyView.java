package com.calmelia.wish.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.util.Random;

/**
 * The twinkling starfield behind the star-map lists: small stars scattered over the view, each
 * fading in and out at its own pace. The twinkling runs while the view is attached and not paused;
 * screens pause it in onPause and resume it in onResume.
 */
public class StarSkyView extends View {

    private static final int STAR_COUNT = 90;

    /**
     * Length of one animation cycle; every star twinkles a whole number of times per cycle, so
     * the cycle repeats seamlessly.
     */
    private static final long CYCLE_MILLIS = 12000;

    /**
     * Star positions as fractions of the view's size, so they follow size changes.
     */
    private final float[] mStarX = new float[STAR_COUNT];
    private final float[] mStarY = new float[STAR_COUNT];
    private final float[] mStarRadius = new float[STAR_COUNT];
    private final float[] mStarPhase = new float[STAR_COUNT];
    /**
     * 2 to 6 whole twinkles per cycle, so sin gives the same value at cycle 0 and 1 and the repeat
     * has no jump.
     */
    private final int[] mStarTwinkles = new int[STAR_COUNT];

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;

    /**
     * Position in the animation cycle, 0 to 1.
     */
    private float mCycle;
    private boolean mPaused;

    public StarSkyView(Context context) {
        this(context, null);
    }

    public StarSkyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarSkyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        float density = getResources().getDisplayMetrics().density;
        Random random = new Random();
        for (int i = 0; i < STAR_COUNT; i++) {
            mStarX[i] = random.nextFloat();
            mStarY[i] = random.nextFloat();
            // Mostly small stars, a few brighter ones: 0.5 to 2 dp.
            float size = random.nextFloat();
            // Squaring skews the sizes toward small: a draw of 0.5 gives 0.5 + 1.5 * 0.25 = 0.875
            // dp.
            mStarRadius[i] = (0.5f + 1.5f * size * size) * density;
            mStarPhase[i] = random.nextFloat();
            // nextInt(5) is 0 to 4.
            mStarTwinkles[i] = 2 + random.nextInt(5);
        }
    }

    /**
     * Stops the twinkling where it is, e.g. while the screen is in the background.
     */
    public void pauseAnim() {
        mPaused = true;
        // With no animator yet, the flag alone keeps startAnimIfNeeded from creating one.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.pause();
        }
    }

    /**
     * Starts the twinkling again after pauseAnim (or for the first time).
     */
    public void resumeAnim() {
        mPaused = false;
        startAnimIfNeeded();
    }

    private void startAnimIfNeeded() {
        // Before attach, resumeAnim only records the flag; onAttachedToWindow starts the animation
        // later.
        if (mPaused || !isAttachedToWindow()) {
            return;
        }
        // Created lazily and dropped on detach, so a reattached view starts a new cycle from 0.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(CYCLE_MILLIS);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(animation -> {
                mCycle = (float) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else if (mAnimator.isPaused()) {
            mAnimator.resume();
        } else if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimIfNeeded();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            // Cancelled on detach so its update listener stops invalidating a view that is off the
            // window; nulled so the next attach builds a fresh one.
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (int i = 0; i < STAR_COUNT; i++) {
            // Brightness swings between 25% and 100%.
            double angle = 2 * Math.PI * (mCycle * mStarTwinkles[i] + mStarPhase[i]);
            // 0.625 ± 0.375 spans 0.25 to 1, so alpha runs from 63 to 255.
            float brightness = 0.625f + 0.375f * (float) Math.sin(angle);
            mPaint.setAlpha((int) (255 * brightness));
            canvas.drawCircle(mStarX[i] * width, mStarY[i] * height, mStarRadius[i], mPaint);
        }
    }
}
