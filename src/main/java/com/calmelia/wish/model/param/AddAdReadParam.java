package com.calmelia.wish.model.param;

/**
 * Marks an ad as read by the signed-in user.
 */
public class AddAdReadParam {
    /**
     * Only the ad id is sent; no account field is carried in this request.
     */
    private String adId;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
