/*
 * Holds a title, description, bitmap and link captured at construction. When ShareDialogFragment
 * fires its WbShareListener callback, it forwards them to MyInfoFragment.performShare together
 * with the owning fragment.
 */
package com.calmelia.wish.ui.my.fragment;

import android.graphics.Bitmap;

import com.calmelia.wish.ui.wish.fragment.ShareDialogFragment;

public final class MyInfoShareListener implements ShareDialogFragment.WbShareListener {
    private final MyInfoFragment fragment;
    private final String title;

    private final String desc;

    private final Bitmap bitmap;

    private final String link;

    public MyInfoShareListener(MyInfoFragment fragment, String title, String desc, Bitmap bitmap, String link) {
        this.fragment = fragment;
        this.title = title;
        this.desc = desc;
        this.bitmap = bitmap;
        this.link = link;
    }

    @Override
    public final void wbShare() {
        // The fields are final, so every wbShare call on one instance shares exactly the same
        // content.
        MyInfoFragment.performShare(fragment, title, desc, bitmap, link);
    }
}
