/*
 * Carries what queryInvestorQualification in UserService returns for a plan id: a result code, the
 * investor's risk level and the products that level does not fit.
 */
package com.calmelia.wish.model.entity;

import java.util.List;

/**
 * 投资者资格校验结果
 *
 * code names the next step: TRADE_OK, NOT_MEMBER, NOT_RISK, RISK_EXPIRED, RISK_MISMATCH,
 * RISK_MISMATCH_NEED_CONFIRM, NOT_QUALIFIED or QUALIFIED_EXPIRED.
 */
public class QualificationResultEntity {
    private String code;                                  // 校验结果编码
    private String investorRiskLevel_text;                // 投资者风险等级字典值
    /**
     * The list can be null or empty; it is stored and returned as the same reference, so changes
     * to it show through the getter.
     */
    private List<MisMatchProductVO> misMatchProductVO;    // 风险等级不匹配的产品

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInvestorRiskLevel_text() {
        return investorRiskLevel_text;
    }

    public void setInvestorRiskLevel_text(String investorRiskLevel_text) {
        this.investorRiskLevel_text = investorRiskLevel_text;
    }

    public List<MisMatchProductVO> getMisMatchProductVO() {
        return misMatchProductVO;
    }

    public void setMisMatchProductVO(List<MisMatchProductVO> misMatchProductVO) {
        this.misMatchProductVO = misMatchProductVO;
    }
}
