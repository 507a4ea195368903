/*
 * Relation kinds, each with a short string key and a description, which can be looked up from a
 * profit strategy or from a stored key. For team and retail, typeOf(ProfitStrategyType) reverses
 * ProfitStrategyType.mapRelationType.
 */
package com.braletor.trace.model.type;

import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;

import java.util.Arrays;

/**
 * 关系类型,type为对应的key值
 */
public enum RelationType {
    regUser("reg", "推荐注册的关系"),
    retailAgent("retail", "推广员代理"),
    teamAgent("team", "经销商代理"),
    test1("test1", "第一个测试的");
    private String type;
    private String desc;
    RelationType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }
    public String type() {return type;}
    public String desc() {return desc;}

    public static RelationType typeOf(ProfitStrategyType type) {
        switch (type) {
            case team: return teamAgent;
            case retail: return retailAgent;
            default: throw new UnsupportedException("找不到利润类型:[%s]对应的关系类型", type);
        }
    }

    public static RelationType typeOf(String type) {
        // Only regUser, retailAgent and teamAgent are searched, so the key "test1" never resolves.
        // An unknown or null key gives null here, and the assertion below fails with the bug
        // status.
        RelationType relationType = Arrays.asList(regUser, retailAgent, teamAgent)
                .stream().filter(rt -> rt.type.equals(type)).findAny().orElse( null);
        //这里为空应该是程序的问题,所以按bug状态处理
        AssertUtil.simpleAssertByStatus(relationType != null, Status.Busy.bug,
                "找不到类型为[%s]关系类型", type);
        return relationType;
    }
}
