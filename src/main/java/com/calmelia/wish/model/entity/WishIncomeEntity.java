/*
 * One dated income entry of a wish; amount and date are both strings, so they must be parsed
 * before any arithmetic or date sorting.
 */
package com.calmelia.wish.model.entity;

/**
 * 心愿收益记录
 */
public class WishIncomeEntity {
    private String income;                      // 收益金额
    private String incomeDate;                  // 收益日期

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getIncomeDate() {
        return incomeDate;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomeDate = incomeDate;
    }
}
