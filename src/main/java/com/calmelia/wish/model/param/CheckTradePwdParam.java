package com.calmelia.wish.model.param;

/**
 * Checks the trade password for one operation: tableName names the kind of record ("wish",
 * "wish_wallet_withdraw") and tableKey its id. tradePassword is RSA-encrypted.
 */
public class CheckTradePwdParam {
    /**
     * tableName and tableKey must describe the same record: with "wish" the key is a wish id, with
     * "wish_wallet_withdraw" a withdrawal id.
     */
    private String tableName;
    private String tableKey;
    private String tradePassword;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableKey() {
        return tableKey;
    }

    public void setTableKey(String tableKey) {
        this.tableKey = tableKey;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }
}
