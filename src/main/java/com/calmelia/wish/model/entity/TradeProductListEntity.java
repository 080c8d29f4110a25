/*
 * Groups a proposal trade id, the minimum investment amount and the list of products in that
 * proposal, with no checks on any of them.
 */
package com.calmelia.wish.model.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 投资方案
 */
public class TradeProductListEntity {
    private BigDecimal minInvestAmount;                     // 最小投资金额
    private String proposalTradeId;                         // 交易id
    /**
     * The list is stored and returned as given, so changes made through getProductList show up in
     * this object.
     */
    private List<ProposalProductEntity> productList;        // 投资方案产品列表

    public BigDecimal getMinInvestAmount() {
        return minInvestAmount;
    }

    public void setMinInvestAmount(BigDecimal minInvestAmount) {
        this.minInvestAmount = minInvestAmount;
    }

    public String getProposalTradeId() {
        return proposalTradeId;
    }

    public void setProposalTradeId(String proposalTradeId) {
        this.proposalTradeId = proposalTradeId;
    }

    public List<ProposalProductEntity> getProductList() {
        return productList;
    }

    public void setProductList(List<ProposalProductEntity> productList) {
        this.productList = productList;
    }
}
