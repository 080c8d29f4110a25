// Stand-in for PictureSelector 2.x (com.luck.picture.lib): PictureMimeType.
package com.luck.picture.lib.config;

/** Media kinds for {@link com.luck.picture.lib.PictureSelector#openGallery(int)}. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Pictures only. */
    public static int ofImage() {
        return 1;
    }
}
