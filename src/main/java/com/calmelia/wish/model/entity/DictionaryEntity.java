/*
 * Pairs a dictionary code with its display name; both are plain strings that start null and change
 * only through the setters.
 */
package com.calmelia.wish.model.entity;

/**
 * 数据字典项
 */
public class DictionaryEntity {
    private String code;                        // 字典编码
    private String name;                        // 字典名称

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
}
