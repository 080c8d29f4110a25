/*
 * Groups a questionnaire id with its questions; the list is held by reference, so the getter
 * returns exactly the list passed to the setter, which may be null.
 */
package com.calmelia.wish.model.entity;

import java.util.List;

/**
 * 风险评估问卷
 */
public class SurveyEntity {
    private String surveyId;                               // 问卷ID
    private List<SurveyQuestionEntity> surveyQuestions;    // 问题列表

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public List<SurveyQuestionEntity> getSurveyQuestions() {
        return surveyQuestions;
    }

    public void setSurveyQuestions(List<SurveyQuestionEntity> surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
    }
}
