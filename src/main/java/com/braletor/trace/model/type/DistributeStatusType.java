/*
 * Lists whether goods are distributed: each status pairs a numeric index with a work flag, and
 * ifWork() is true for open and false for close.
 */
package com.braletor.trace.model.type;

/**
 * 商品的分销状态
 */
public enum DistributeStatusType {
    close(0, false),//不分销
    open(1, true);//分销

    private int index;
    private boolean work;

    DistributeStatusType(int index, boolean work) {
        this.index = index;
        this.work = work;
    }

    public boolean ifWork() {
        return work;
    }

    public int index() {
        return index;
    }
}
