/*
 * Bridges ShareDialogFragment's WbShareListener callback to LoversWishInsistActivity. The
 * constructor stores the activity with the share title, content, bitmap and URL, and wbShare later
 * hands all five to the static LoversWishInsistActivity.onWbShare.
 */
package com.calmelia.wish.ui.wish;

import android.graphics.Bitmap;

import com.calmelia.wish.ui.wish.fragment.ShareDialogFragment;

/**
 * 情侣心愿详情分享
 */
public final class LoversWishInsistActivityShareListener implements ShareDialogFragment.WbShareListener {
    private final LoversWishInsistActivity activity;
    private final String shareTitle;
    private final String shareContent;
    private final Bitmap bitmap;
    private final String shareUrl;

    public LoversWishInsistActivityShareListener(LoversWishInsistActivity activity, String shareTitle, String shareContent, Bitmap bitmap, String shareUrl) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.bitmap = bitmap;
        this.shareUrl = shareUrl;
    }

    @Override
    public final void wbShare() {
        // Every field is final, so the call passes exactly the references captured when the
        // listener was built.
        LoversWishInsistActivity.onWbShare(activity, shareTitle, shareContent, bitmap, shareUrl);
    }
}
