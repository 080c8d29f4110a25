/*
 * Bridges ShareDialogFragment's WbShareListener callback to MyWishInsistActivity. The constructor
 * stores the activity with the share title, content, bitmap and URL, and wbShare later passes all
 * five to the static MyWishInsistActivity.onWbShare.
 */
package com.calmelia.wish.ui.wish;

import android.graphics.Bitmap;

import com.calmelia.wish.ui.wish.fragment.ShareDialogFragment;

/**
 * 我的心愿详情分享
 */
public final class MyWishInsistActivityShareListener implements ShareDialogFragment.WbShareListener {
    private final MyWishInsistActivity activity;
    private final String shareTitle;
    private final String shareContent;
    private final Bitmap bitmap;
    private final String shareUrl;

    public MyWishInsistActivityShareListener(MyWishInsistActivity activity, String shareTitle, String shareContent, Bitmap bitmap, String shareUrl) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.bitmap = bitmap;
        this.shareUrl = shareUrl;
    }

    @Override
    public final void wbShare() {
        // Every field is final, so the call passes exactly the references captured at
        // construction.
        MyWishInsistActivity.onWbShare(activity, shareTitle, shareContent, bitmap, shareUrl);
    }
}
