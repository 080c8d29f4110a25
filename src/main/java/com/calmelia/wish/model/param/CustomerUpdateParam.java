/*
 * A new instance has every field null, so only the setters a caller invokes give values; the
 * avatar can be given both as an id and as a URL, and the two are kept independently.
 */
package com.calmelia.wish.model.param;

/**
 * Profile update; only the fields that are set (non-null) are changed.
 */
public class CustomerUpdateParam {
    private String nickName;
    private String email;
    private String address;
    private String avatarId;
    /**
     * Upper-case URL, unlike avatarUrl in UserEntity, so its accessors are getAvatarURL and
     * setAvatarURL.
     */
    private String avatarURL;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }
}
