/*
 * Describes an available app version: its code, display name, package size, notes, download
 * location and whether the update is forced. Every field is a string or a boxed Long, so any of
 * them may be null when unset.
 */
package com.calmelia.wish.model.entity;

/**
 * 版本更新信息
 */
public class UpdateInfoEntity {
    private String code;                        // 版本号(versionCode)
    private String name;                        // 版本名称
    private Long size;                          // 安装包大小（字节）
    private String description;                 // 更新说明
    private String url;                         // 安装包下载地址
    /**
     * Kept as a string, so the forced case is found by comparing it with "1"; null or any other
     * value does not equal it.
     */
    private String isForce;                     // 是否强制更新，"1"是

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }
}
