package com.braletor.tdt.model.dto.report.statistics.protocol;

/**
 * The dimension of a ranking: what the users of a ranking are scored by.
 */
public enum RankingDimensionType {
    fansCount,// 粉丝数
    inviteCost,// 分佣收益
    goodsOrder,// 商品订单数
    ;

    /**
     * Turns the dimension a ranking scheme holds back into this enum: itself when it already is one,
     * otherwise the constant of the same name. Null gives null.
     */
    public static RankingDimensionType from(Enum<?> dimension) {
        if (dimension == null || dimension instanceof RankingDimensionType) {
            return (RankingDimensionType) dimension;
        }
        return valueOf(dimension.name());
    }
}
