package com.braletor.trace.model.type.scene;

import java.util.Optional;

/**
 * A param of a scene: each param is one kind of Bean, which checks and converts its values.
 */
public enum Param {
    user(Bean.userBean),
    fans(Bean.userBean),
    idol(Bean.userBean),
    receiver(Bean.userBean),
    inviter(Bean.userBean),
    invitee(Bean.userBean),
    buyer(Bean.userBean),
    sonUser(Bean.userBean),
    leaver(Bean.userBean),
    reguresser(Bean.userBean),
    goods(Bean.goodsBean),
    simpleDate(Bean.dateBean),
    eventDate(Bean.dateBean),
    payDate(Bean.dateBean),
    takeDate(Bean.dateBean),
    chatDate(Bean.dateBean),
    money(Bean.intBean),
    backMoney(Bean.intBean),
    chatSessionNum(Bean.intBean),
    chatMessageNum(Bean.intBean),
    stockSurplusNum(Bean.intBean),
    level(Bean.levelBean),
    oldLevel(Bean.levelBean),
    retailLevel(Bean.levelBean),
    teamLevel(Bean.levelBean),
    cause(Bean.stringBean),
    inviteChannel(Bean.stringBean),
    incomeName(Bean.stringBean),
    incomeType(Bean.stringBean),
    takeStatus(Bean.stringBean),
    customMessage(Bean.stringBean),
    newPhoneNumber(Bean.stringBean),
    ;

    private Bean bean;

    Param(Bean bean) {
        this.bean = bean;
    }

    public Bean bean() {
        return bean;
    }

    /**
     * The check and conversion belong to this param's Bean.
     */
    public Optional<Object> parseRightFrom(Object value) {
        return bean.parseRightFrom(value);
    }
}
