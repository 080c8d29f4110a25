package com.calmelia.wish.model.param;

import java.math.BigDecimal;

/**
 * Single wish publishing request. target is the amount to save and timeLimit the number of monthly
 * periods; isCryptonym is "1" for an anonymous wish and "0" otherwise.
 */
public class PublishWishParam {
    private String sceneId;
    private String title;
    /**
     * Build from a string, e.g. new BigDecimal("0.1"); new BigDecimal(0.1) carries the double's
     * binary error into the amount.
     */
    private BigDecimal target;
    private Integer timeLimit;
    /**
     * A string flag: send "1" or "0", not "true" or "false".
     */
    private String isCryptonym;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getTarget() {
        return target;
    }

    public void setTarget(BigDecimal target) {
        this.target = target;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getIsCryptonym() {
        return isCryptonym;
    }

    public void setIsCryptonym(String isCryptonym) {
        this.isCryptonym = isCryptonym;
    }
}
