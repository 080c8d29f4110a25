/*
 * Builds a warning dialog whose extra area lists mismatched products, one red row each showing the
 * name and risk-level text. Each base setter is overridden only to return this subtype. That way a
 * chain started from getInstance can still call setMisMatchProductVOList. createExtraView then
 * reads the stored list to build the rows.
 */
package com.calmelia.wish.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmelia.wish.model.entity.MisMatchProductVO;

import java.util.List;

/**
 * A WarningDialog that also lists the products whose risk level is above the investor's, one
 * line each under the message.
 */
public class WarningListDialog extends WarningDialog {

    /**
     * Kept by reference, not copied, and read each time createExtraView runs. Null and empty both
     * mean no extra view.
     */
    private List<MisMatchProductVO> mMisMatchProductVOList;

    /**
     * A new dialog to set up; each call starts from the default texts, no listeners and no list.
     */
    public static WarningListDialog getInstance() {
        return new WarningListDialog();
    }

    /**
     * Null is allowed and clears the list; returns this so calls can be chained.
     */
    public WarningListDialog setMisMatchProductVOList(@Nullable List<MisMatchProductVO> list) {
        mMisMatchProductVOList = list;
        return this;
    }

    @Override
    public WarningListDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public WarningListDialog setContent(CharSequence content) {
        super.setContent(content);
        return this;
    }

    @Override
    public WarningListDialog setConfirmText(String confirmText) {
        super.setConfirmText(confirmText);
        return this;
    }

    @Override
    public WarningListDialog setCancelText(String cancelText) {
        super.setCancelText(cancelText);
        return this;
    }

    @Override
    public WarningListDialog setSureListener(@Nullable OnButtonClickListener listener) {
        super.setSureListener(listener);
        return this;
    }

    @Override
    public WarningListDialog setCancelListener(@Nullable OnButtonClickListener listener) {
        super.setCancelListener(listener);
        return this;
    }

    @Override
    public WarningListDialog setConfirmCenterListener(@Nullable OnButtonClickListener listener) {
        super.setConfirmCenterListener(listener);
        return this;
    }

    @Nullable
    @Override
    protected View createExtraView(Context context) {
        // Returning null here means no list area at all, rather than an empty padded container.
        if (mMisMatchProductVOList == null || mMisMatchProductVOList.isEmpty()) {
            return null;
        }
        // Sizes are dp scaled by density. At density 3 the 12 dp top gap is 36 px and each row's 4
        // dp padding is 12 px; the int cast drops fractions.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, (int) (12 * density), 0, 0);
        for (MisMatchProductVO product : mMisMatchProductVOList) {
            TextView row = new TextView(context);
            // Name and risk text are joined by two spaces; a null part shows as the text "null".
            row.setText(product.getName() + "  " + product.getRiskLevel_text());
            row.setTextColor(0xFFFA4141);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setPadding(0, (int) (4 * density), 0, (int) (4 * density));
            list.addView(row);
        }
        return list;
    }
}
