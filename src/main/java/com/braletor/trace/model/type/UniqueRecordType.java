/*
 * Each constant ties together a table, the column whose values must not repeat, and a unique key
 * name. profitTakPayOut covers the withdraw number column of the payout record table.
 */
package com.braletor.trace.model.type;

/**
 * 去重记录类型
 * 用来做表级别或跨数据表编号的存储
 */
public enum UniqueRecordType {
    profitTakPayOut("t_profit_take_pay_out_record", "f_site_withdraw_no"
            , "t_profit_take_pay_out_record_pk"), //提现时记录字段去重
    ;
    private String table;
    private String field;
    private String uniqueKey;
    UniqueRecordType(String table, String field, String uniqueKey) {
        this.table = table;
        this.field = field;
        this.uniqueKey = uniqueKey;
    }

    public String getUniqueKey() { return uniqueKey; }
    public String getTable() { return table; }
    public String getField() { return field; }
}
