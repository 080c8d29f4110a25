package com.calmelia.wish.widget;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grey dashed line between the rows of a vertical list, inset by the list's padding; no line
 * follows the last row.
 */
public class DashLineItemDivider extends RecyclerView.ItemDecoration {

    private static final int LINE_COLOR = 0xFFDDDDDD;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int lineHeight = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
        boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : lineHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        mPaint.setColor(LINE_COLOR);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Math.max(1, density));
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            float y = child.getBottom() + Math.max(1, density) / 2f;
            mPath.reset();
            mPath.moveTo(left, y);
            mPath.lineTo(right, y);
            c.drawPath(mPath, mPaint);
        }
    }
}
