/*
 * Picks the reward payout path from a relation type: teamAgent maps to team and retailAgent to
 * retail, and any other relation type throws UnsupportedException.
 */
package com.braletor.trace.model.type;

import com.braletor.framework.core.exception.standard.UnsupportedException;

/**
 * 发奖的策略
 */
public enum ProfitStrategyType {
    team,   //走经销商奖励发奖策略
    retail; //走零售奖励发奖策略

    public static ProfitStrategyType mapRelationType(RelationType relationType) {
        switch (relationType) {
            case teamAgent: return team;
            case retailAgent: return retail;
            default: throw new UnsupportedException("找不到关系类型:[%s]对应的利润类型", relationType);
        }
    }

}
