/*
 * Carries the result of an upload, which uploadFile in UserService returns inside its
 * CommonResponse: an identifier and the stored file's address.
 */
package com.calmelia.wish.model.entity;

/**
 * 上传文件信息
 */
public class FileInformation {
    private String fileId;                      // 文件ID
    private String url;                         // 文件相对地址，以"/"开头

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
