/*
 * Holds one row of the area table read by AddressDao: an id, a name, the parent row's id and a
 * merged name, set through the four-argument constructor or the setters. toString returns only the
 * name, so list widgets that call toString show it directly.
 */
package com.calmelia.wish.model.bean.address;

/**
 * 文件描述：地址数据实体类
 */
public class AddressBean {
    /**
     * ID ="id"
     *
     */
    private String id;
    /**
     * SNAME = "sname"
     *
     */
    private String sname;
    /**
     * PARENTID = "parentid"
     *
     */
    private String parentid;
    /**
     * SMERGERNAME = "smergername"
     *
     */
    private String smergername;

    /**
     * Leaves all four fields null until the setters run.
     */
    public AddressBean(){}

    /**
     * 构造函数
     *
     * @param id           id
     * @param sname       名字
     * @param parentid     父亲id
     * @param smergername 合并名字
     */
    public AddressBean(String id, String sname, String parentid, String smergername) {
        this.id = id;
        this.sname = sname;
        this.parentid = parentid;
        this.smergername = smergername;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getSmergername() {
        return smergername;
    }

    public void setSmergername(String smergername) {
        this.smergername = smergername;
    }

    /**
     * Returns sname alone; a null name yields null here rather than any fallback text.
     */
    @Override
    public String toString() {
        return sname;
    }
}
