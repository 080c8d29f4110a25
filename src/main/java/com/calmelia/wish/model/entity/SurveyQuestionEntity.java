/*
 * Groups one survey question with its options; type says whether one or several options may be
 * checked, but nothing here enforces that, so any selection rule lives with the caller.
 */
package com.calmelia.wish.model.entity;

import java.util.List;

/**
 * 问卷问题
 */
public class SurveyQuestionEntity {
    private String surveyQuestionId;                   // 问题ID
    private String name;                               // 问题内容
    private String type;                               // "1"单选，"2"多选
    private List<SurveyOptionEntity> surveyOptions;    // 选项列表

    public String getSurveyQuestionId() {
        return surveyQuestionId;
    }

    public void setSurveyQuestionId(String surveyQuestionId) {
        this.surveyQuestionId = surveyQuestionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SurveyOptionEntity> getSurveyOptions() {
        return surveyOptions;
    }

    /**
     * Keeps the list reference as passed, not a copy, so later changes to that list show through
     * getSurveyOptions.
     */
    public void setSurveyOptions(List<SurveyOptionEntity> surveyOptions) {
        this.surveyOptions = surveyOptions;
    }
}
