/*
 * The withdrawal status machine. Each state lists the display names of the states it may move to,
 * and next checks a requested move before returning it. refuse and userSure have no successors and
 * are the end states reported by ifFinish. setStatusDate stamps the matching date field on a
 * record.
 */
package com.braletor.trace.model.type;

import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordDbto;

import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * 这里定义提现的状态机
 *
 * 从第一个状态"已申请"开始, 到"用户已收"(成功)或"审核拒绝"(失败)结束.
 */
public enum TakeStatusType {
    /**
     * Successor lists hold display names, not constant names, so any change to a display name must
     * be made in every nexts array that uses it. paying may skip paySure and go straight to
     * userSure.
     */
    apply("已申请", new String[] {"审核拒绝", "审核通过"}, "提现已申请，待商家确认。"),
    refuse("审核拒绝", null, "商家拒绝了结单了"),
    accept("审核通过", new String[] {"付款中"}, "商家审核通过。"),
    paying("付款中", new String[]{"商家已付", "用户已收"},"商家进入付款流程。"),   //正在付款
    paySure("商家已付", new String[]{"用户已收"}, "商家点了付款成功了"),  //商家已经付款,等待用户点击确定收款后,订单才算结束
    userSure("用户已收", null, "用户已收款结单了"),
    ;
    private String[] nexts;
    private String name;
    private String desc;
    TakeStatusType(String name, String[] nexts, String desc) {
        this.desc = desc;
        this.nexts = nexts;
        this.name = name;
    }

    /**
     * Fails on null, on a move to the current state, on a move from an end state, and on a target
     * missing from nexts, each with statusSwitch. It stores nothing and only returns newStatus.
     */
    public TakeStatusType next(TakeStatusType newStatus) {
        AssertUtil.assertMethodRequire(newStatus, "newStatus");
        //程序在确定当前状态不是要跳转的状态,并且当前状态可以被跳转
        AssertUtil.assertNoBadReq(!this.equals(newStatus), Status.BadReq.statusSwitch,
                "提现状态已经是:[%s]了", name);
        AssertUtil.assertNoBadReq(nexts != null, Status.BadReq.statusSwitch,
                "提现状态为:%s不能再被更改", name);
        // The target is matched as a substring of the array text. For paying, that text is "[商家已付,
        // 用户已收]", so userSure passes.
        AssertUtil.assertNoBadReq(Arrays.toString(nexts).contains(newStatus.name), Status.BadReq.statusSwitch,
                "提现状态为:[%s]只能流转到:[%s]状态", name, StringUtils.join(nexts, " 或 "));
        return newStatus;
    }

    public boolean ifSuccessFinish() { return this.equals(userSure); }
    public boolean ifFailFinish() { return this.equals(refuse); }
    public boolean ifFinish() { return ifFailFinish() || ifSuccessFinish(); }

    public String getName() { return name; }
    public String getDesc() { return desc; }

    /**
     * 在{@link ProfitTakeOutRecordDbto}中有对应的字段设置不同状态下的创建时间
     */
    public void setStatusDate(ProfitTakeOutRecordDbto record, Date date) {
        AssertUtil.assertMethodRequire(record, "record");
        switch (this) {
            case apply: record.setStatusApplyDate(date); break;
            case refuse: record.setStatusRefuseDate(date); break;
            case accept: record.setStatusAcceptDate(date); break;
            case paying: record.setStatusPayingDate(date); break;
            case paySure: record.setStatusPaySureDate(date); break;
            case userSure: record.setStatusUserSureDate(date); break;
            default: throw new UnsupportedException("程序还没有开发提现状态:[%s]", this);
        }
    }
}
