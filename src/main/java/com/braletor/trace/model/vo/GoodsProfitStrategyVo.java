/*
 * Plain mutable holder that ties a goods id to a profit strategy type, a special flag and a list
 * of ratio records, with a getter and setter for each and a toString that prints all four; no
 * method checks or changes what it is given.
 */
package com.braletor.trace.model.vo;

import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.List;

/**
 * <p>商品利润分成策略</p>
 */
public class GoodsProfitStrategyVo {

    private boolean special;
    private int goodsId;
    private ProfitStrategyType strategy;
    private List<ProfitRatioDbto> ratios;

    /**
     * Leaves goodsId at 0, special false, and strategy and ratios null until set.
     */
    public GoodsProfitStrategyVo() {}


    public GoodsProfitStrategyVo( boolean special, int goodsId, ProfitStrategyType strategy, List<ProfitRatioDbto> ratios ) {
        super();
        this.special = special;
        this.goodsId = goodsId;
        this.strategy = strategy;
        // The list is kept by reference, so later changes by the caller show through getRatios.
        this.ratios = ratios;
    }

    /**
     * @return the goodsId
     */
    public int getGoodsId() {
        return goodsId;
    }

    /**
     * @param goodsId the goodsId to set
     */
    public void setGoodsId( int goodsId ) {
        this.goodsId = goodsId;
    }

    /**
     * @return the special
     */
    public boolean isSpecial() {
        return special;
    }

    /**
     * @param special the special to set
     */
    public void setSpecial( boolean special ) {
        this.special = special;
    }

    public ProfitStrategyType getStrategy() {
        return strategy;
    }

    public void setStrategy( ProfitStrategyType strategy ) {
        this.strategy = strategy;
    }

    public List<ProfitRatioDbto> getRatios() {
        return ratios;
    }

    public void setRatios( List<ProfitRatioDbto> ratios ) {
        this.ratios = ratios;
    }

    @Override
    public String toString() {
        // A null strategy or ratios prints as "null" here rather than failing.
        return "GoodsProfitStrategyVo [special=" + special + ", goodsId=" + goodsId + ", strategy=" + strategy + ", ratios=" + ratios
                        + "]";
    }

}
