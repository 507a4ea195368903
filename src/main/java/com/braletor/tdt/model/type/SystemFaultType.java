/*
 * Lists kinds of system fault. Each kind carries a flag for whether the paas side is notified, a
 * flag for whether the site side is notified, and a level; isPaas, isSite and level read these.
 */
package com.braletor.tdt.model.type;

/**
 * 系统故障的类型模型
 */
public enum SystemFaultType {
    mallContentBuyedLackCoupon(false, true, 4),// 当购买的商城内容发送到聊天界面时,使用时发现,优惠券已经不足了..
    ;
    private boolean paas;// paas是否需通知
    private boolean site;// site 是否需要通知
    private int level;// 级别1-10为正式的级别,因为这个级别涉及到通知的..

    SystemFaultType(boolean paas, boolean site, int level) {
        this.level = level;
        this.paas = paas;
        this.site = site;
    }

    public boolean isPaas() {
        return this.paas;
    }

    public boolean isSite() {
        return this.site;
    }

    public int level() {
        return this.level;
    }
}
