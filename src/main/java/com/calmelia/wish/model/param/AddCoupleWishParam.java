/*
 * Mutable holder for a couple wish's title, target, time limit, isCryptonym flag, invitee mobile,
 * proportion and scene id. Each field has a plain getter and setter with no checks, so every field
 * is null until it is set.
 */
package com.calmelia.wish.model.param;

import java.math.BigDecimal;

public class AddCoupleWishParam {
    private String title;
    private String target;
    private Integer timeLimit;
    private Integer isCryptonym;
    private String inviteMobile;
    /**
     * Kept as a BigDecimal so the exact decimal digits are preserved. No scale or range is applied
     * here, so any bounds must be enforced by the code that fills or reads it.
     */
    private BigDecimal proportion;
    private String sceneId;

    /**
     * Integer isCryptonym:是否匿名
     */

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }

    public Integer getIsCryptonym() {
        return isCryptonym;
    }

    public void setIsCryptonym(Integer isCryptonym) {
        this.isCryptonym = isCryptonym;
    }

    public String getInviteMobile() {
        return inviteMobile;
    }

    public void setInviteMobile(String inviteMobile) {
        this.inviteMobile = inviteMobile;
    }

    public BigDecimal getProportion() {
        return proportion;
    }

    public void setProportion(BigDecimal proportion) {
        this.proportion = proportion;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
