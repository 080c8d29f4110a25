package com.calmelia.wish.entity;

/**
 * The envelope of every server reply: {"code": "0", "message": "...", "data": ...}. Code "0"
 * means success and data then holds the payload; any other code is a failure that message
 * describes.
 */
public class CommonResponse<T> {
    /**
     * Kept as a String: compare with equals, never ==.
     */
    private String code;
    private String message;
    /**
     * Stays null if never set; check before use.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
