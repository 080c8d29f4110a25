// Stand-in for PictureSelector 2.x (com.luck.picture.lib): PictureSelectionModel.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/** The settings of one gallery request; {@link #forResult(int)} opens the system picker. */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private int selectionMode = 2;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /** {@link PictureConfig#SINGLE} for one file; any other mode lets the picker return several. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * Opens the system picker (ACTION_GET_CONTENT) for the chosen media kind; its result comes
     * back to the activity's onActivityResult with {@code requestCode}, where
     * {@link PictureSelector#obtainMultipleResult(Intent)} reads it.
     */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        // The library opens its own gallery screen; this stub uses the system picker, so nothing
        // is cropped or compressed.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != PictureConfig.SINGLE);
        activity.startActivityForResult(intent, requestCode);
    }
}
