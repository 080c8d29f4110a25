/*
 * Describes the plan attached to a wish, naming the plan and the institution behind it and
 * carrying its annual yield; every accessor is a plain read or write of one field.
 */
package com.calmelia.wish.model.entity;

import java.math.BigDecimal;

/**
 * 心愿的方案详情
 */
public class ProposalDetailEntity {
    private String proposalId;                  // 方案ID
    private String proposalName;                // 方案名称
    private String institutionId;               // 机构ID
    private String institutionName;             // 机构名称
    /**
     * The yield is a BigDecimal so it keeps exact decimal digits; compare values with compareTo,
     * since equals also weighs scale and treats 0.05 and 0.050 as different.
     */
    private BigDecimal yearIncomeRate;          // 年化收益率

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public String getProposalName() {
        return proposalName;
    }

    public void setProposalName(String proposalName) {
        this.proposalName = proposalName;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public BigDecimal getYearIncomeRate() {
        return yearIncomeRate;
    }

    public void setYearIncomeRate(BigDecimal yearIncomeRate) {
        this.yearIncomeRate = yearIncomeRate;
    }
}
