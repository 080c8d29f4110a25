/*
 * Holds one answer choice of a survey question as plain fields, each with a getter and a setter;
 * no method checks or converts a value, so whatever is set is returned unchanged. Check is the
 * only primitive field, so a new option starts unchecked, while score stays null until it is set.
 */
package com.calmelia.wish.model.entity;

/**
 * 问卷选项
 *
 * check is the answer chosen on screen; it is not sent by the server.
 */
public class SurveyOptionEntity {
    private String surveyOptionId;              // 选项ID
    private String surveyQuestionId;            // 所属问题ID
    private String code;                        // 选项编码
    private String name;                        // 选项内容
    /**
     * Boxed, so a missing score reads as null, and unboxing it into an int would then throw a
     * NullPointerException.
     */
    private Integer score;                      // 选项分值
    private String type;                        // 所属问题类型
    private boolean check;                      // 是否选中

    public String getSurveyOptionId() {
        return surveyOptionId;
    }

    public void setSurveyOptionId(String surveyOptionId) {
        this.surveyOptionId = surveyOptionId;
    }

    public String getSurveyQuestionId() {
        return surveyQuestionId;
    }

    public void setSurveyQuestionId(String surveyQuestionId) {
        this.surveyQuestionId = surveyQuestionId;
    }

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

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
