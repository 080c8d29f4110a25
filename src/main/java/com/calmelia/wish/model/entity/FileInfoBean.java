/*
 * Describes a local file waiting for upload: the type is given at construction, and the path stays
 * null until setPath is called.
 */
package com.calmelia.wish.model.entity;

/**
 * 待上传的本地文件
 */
public class FileInfoBean {
    private int type;                           // 文件类型（头像图片为2）
    private String path;                        // 本地文件路径

    public FileInfoBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
