/*
 * Mirrors SurveyOptionEntity field for field except for the check flag, so one chosen option is
 * copied over with six getter and setter pairs. Leaving out check keeps the on-screen selection
 * state out of the answer.
 */
package com.calmelia.wish.model.param;

/**
 * One chosen option of a survey answer, copied from the SurveyOptionEntity shown.
 */
public class SurveyOptionParam {
    private String surveyOptionId;
    private String surveyQuestionId;
    private String code;
    private String name;
    /**
     * Boxed like the entity's score, so a null score copies across without unboxing.
     */
    private Integer score;
    private String type;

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
}
