/*
 * Holds one owner's remaining stock of a goods item, together with the conditions under which that
 * stock may be drawn on, and decides whether it can serve a given user. matchUseful chains four
 * checks: ownership, retail level, remaining quantity and the use flag. Each check treats a null
 * field as failing, except a null level limit, which means no limit. usePrioritySorter builds a
 * comparator that ranks candidate records by level limit and then by quantity. showGoodsId exposes
 * the goods id through HaveGoodsIdAble.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.trace.model.able.HaveGoodsIdAble;

import java.util.Comparator;
import java.util.Optional;
import java.util.function.Function;

/**
 * 库存商品信息
 */
public class StockUserGoodsSurplusDbto extends DbtoEntity implements HaveGoodsIdAble {

    private static final long serialVersionUID = 9081194639842765646L;

    private Integer goodsId;
    /**
     * 库存源
     */
    private Integer ownerUserId;
    /**
     * 剩余库存
     */
    private Integer stockNum;
    /**
     * 零售等级限制, NULL = without limit
     */
    private Integer retailLevelLimit;
    /**
     * 库存对象, 当前用户拥有该对象库存信息
     */
    private Integer stockTriggerId;
    /**
     * 使用状态
     */
    private Boolean useStatus;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public Integer getRetailLevelLimit() {
        return retailLevelLimit;
    }

    public void setRetailLevelLimit(Integer retailLevelLimit) {
        this.retailLevelLimit = retailLevelLimit;
    }

    public Integer getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(Integer ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public Boolean getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(Boolean useStatus) {
        this.useStatus = useStatus;
    }

    public Integer getStockTriggerId() {
        return stockTriggerId;
    }

    public void setStockTriggerId(Integer stockTriggerId) {
        this.stockTriggerId = stockTriggerId;
    }

    /**
     * Sort key used in place of a null retailLevelLimit, so unlimited stock ranks above any limit
     * smaller than 10000 and ties with a limit of exactly 10000.
     */
    private static final int limitLevel = 10000;

    /***
     * 查看当前的库存是否有效
     * @param goodsId 商品id
     * @param userId 用户id
     * @param retailLevelOptional 用户等级
     * @return 是否有效
     */
    public boolean matchUseful(int goodsId, int userId, Optional<Integer> retailLevelOptional) {
        //匹配库存拥有者
        if (this.matchOwner(userId)
                //匹配用户的等级是否符合库存等级的条件
                && this.matchRetailLevelLimit(retailLevelOptional)
                // 是否还有库存
                && this.haveStock()
                //判断这个库存是否有用
                && this.useStatus()
        ) {
            // Reached only when all four checks pass; the && chain stops at the first false, so a
            // failed ownership check skips the level, stock and flag checks.
            return true;
        }
        return false;
    }

    /**
     * 匹配当前的用户等级是否符合库存的等级
     */
    public boolean matchRetailLevelLimit(Optional<Integer> retailLevelOptional) {
        // The Optional itself must be passed; an empty Optional stands for a user with no level.
        AssertUtil.assertMethodRequire(retailLevelOptional, "retailLevelOptional");

        //如果库存是有等级限制,并且用户无等级 || 用户等级小于库存等级,则返回false
        if (retailLevelLimit != null && (!retailLevelOptional.isPresent() || retailLevelLimit > retailLevelOptional.get())) {
            // With a limit of 5, a user at level 3 or a user with no level is refused, while a
            // user at level 5 or above passes; a null limit lets every user through.
            return false;
        }

        //其他情况都算匹配
        return true;
    }

    /***
     * 判断当前的库存是否可用
     * @return true可用
     */
    public boolean useStatus() {
        // A null flag counts as not usable, the same as false.
        if (useStatus != null && useStatus) {
            return true;
        }
        return false;
    }

    /***
     * 库存是否>0
     */
    public boolean haveStock() {
        // Null, zero and negative quantities all count as having no stock.
        if (stockNum != null && stockNum > 0) {
            return true;
        }
        return false;
    }

    /***
     * 匹配库存拥有者的用户id
     * @param userId 用户id
     * @return 是否符合
     */
    public boolean matchOwner(int userId) {
        // An unset owner never matches; otherwise the stored Integer is unboxed and compared by
        // value, so equal ids held in different Integer objects still match.
        if (this.ownerUserId != null && userId == this.ownerUserId) {
            return true;
        }
        return false;
    }

    /**
     * Without reverse, the highest limit comes first, with unlimited records keyed as 10000, and
     * ties go to smaller stock first; for limits null, 3 and 5 the order is null, 5, 3, and
     * between two records limited at 5 holding 2 and 7, the one holding 2 comes first.
     */
    public static Comparator<StockUserGoodsSurplusDbto> usePrioritySorter(boolean reverse){
        Function<StockUserGoodsSurplusDbto, Integer> rllfn = StockUserGoodsSurplusDbto::getRetailLevelLimit;

        //按等级限制降序, 无等级限制视为最高等级, 再按剩余库存升序
        Comparator<StockUserGoodsSurplusDbto> sorter = Comparator.comparing(rllfn.andThen(c -> c == null ? limitLevel : c)).reversed()
                .thenComparing(StockUserGoodsSurplusDbto::getStockNum);

        if (reverse){
            // Reversing flips both keys at once, giving the lowest limit first and, among equal
            // limits, the larger stock first.
            sorter = sorter.reversed();
        }

        return sorter;
    }


    @Override
    public Integer[] showGoodsId() {
        // Always exactly one element, which is null when goodsId is unset.
        return new Integer[]{goodsId};
    }
}
