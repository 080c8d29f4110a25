// Stand-in for PictureSelector 2.x (com.luck.picture.lib): PictureConfig.
package com.luck.picture.lib.config;

/** Selection modes of {@link com.luck.picture.lib.PictureSelectionModel#selectionMode(int)}. */
public final class PictureConfig {

    /** One picture. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
