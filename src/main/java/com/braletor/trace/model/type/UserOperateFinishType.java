/*
 * Finish states of a user operation. It implements TypeSwitchAssert by giving the successor names
 * through showNexts and its own constant name through showSelfName.
 */
package com.braletor.trace.model.type;

import com.braletor.framework.util.asserts.TypeSwitchAssert;

/**
 * 用户在商家的一个操作的确认完结状态
 *
 * 一个状态机, 未完结(unFinish)可以流转到 staffFinish, userFinish 或 finish,
 * 其余状态不能再流转.
 */
public enum UserOperateFinishType implements TypeSwitchAssert {
    /**
     * Successors are constant names, the same form showSelfName returns. The three finished states
     * have null nexts.
     */
    unFinish(new String[]{"staffFinish", "userFinish", "finish"}), //用户未完结
    staffFinish(null), //员工手动完结
    userFinish(null), //用户手动完结
    finish(null),  //已完结
    ;

    private String[] nexts;

    UserOperateFinishType(String[] nexts) {
        this.nexts = nexts;
    }

    public String[] getNexts() {
        return nexts;
    }

    @Override
    public String[] showNexts() {
        return nexts;
    }

    @Override
    public String showSelfName() {
        return name();
    }
}
