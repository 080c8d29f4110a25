/*
 * Names one product whose risk level does not fit the investor's, as listed in
 * QualificationResultEntity; three string properties with plain getters and setters.
 */
package com.calmelia.wish.model.entity;

/**
 * 风险等级不匹配的产品
 */
public class MisMatchProductVO {
    private String productId;                   // 产品ID
    private String name;                        // 产品名称
    /**
     * The underscore in riskLevel_text carries into its getter and setter names.
     */
    private String riskLevel_text;              // 产品风险等级字典值

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRiskLevel_text() {
        return riskLevel_text;
    }

    public void setRiskLevel_text(String riskLevel_text) {
        this.riskLevel_text = riskLevel_text;
    }
}
