// Stand-in for PictureSelector 2.x (com.luck.picture.lib): LocalMedia.
package com.luck.picture.lib.entity;

/**
 * A picked file. The system picker hands the file back as it is, so it is never compressed:
 * {@link #isCompressed()} is false and {@link #getCompressPath()} null.
 */
public class LocalMedia {

    private String path;

    public LocalMedia() {
    }

    /** Local file path of the picked file. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }
}
