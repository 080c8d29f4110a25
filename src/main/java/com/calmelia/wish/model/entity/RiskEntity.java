/*
 * Holds one risk assessment result, its id, score, tolerance grade and expiry time, as plain
 * properties with no checks or derived values.
 */
package com.calmelia.wish.model.entity;

/**
 * 风险评估结果
 */
public class RiskEntity {
    private String riskId;                      // 评估ID
    /**
     * score and expirationTime are wrappers, so either can be null and must be checked before
     * unboxing into int or long.
     */
    private Integer score;                      // 得分
    private String grade_text;                  // 风险承受能力等级字典值
    private Long expirationTime;                // 过期时间

    public String getRiskId() {
        return riskId;
    }

    public void setRiskId(String riskId) {
        this.riskId = riskId;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getGrade_text() {
        return grade_text;
    }

    public void setGrade_text(String grade_text) {
        this.grade_text = grade_text;
    }

    public Long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }
}
