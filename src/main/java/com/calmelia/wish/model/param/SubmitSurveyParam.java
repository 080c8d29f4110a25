/*
 * Holds a survey submission: a proposal id, a survey id and a list of SurveyOptionParam entries,
 * all filled through setters since only the default constructor exists.
 */
package com.calmelia.wish.model.param;

import java.util.List;

public class SubmitSurveyParam {
    private String proposalId;
    private String surveyId;
    /**
     * Stored and returned as the same list reference the caller passed, so later changes to that
     * list show here; it stays null until set.
     */
    private List<SurveyOptionParam> surveyOptionVOS;

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public List<SurveyOptionParam> getSurveyOptionVOS() {
        return surveyOptionVOS;
    }

    public void setSurveyOptionVOS(List<SurveyOptionParam> surveyOptionVOS) {
        this.surveyOptionVOS = surveyOptionVOS;
    }
}
