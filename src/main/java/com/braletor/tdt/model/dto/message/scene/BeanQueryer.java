/*
 * Bundles four lookup functions, keyed by integer ids (and, for profit ratios, a strategy type),
 * that parameter handlers receive alongside each ParamBean so they can load users, profit ratios,
 * goods and invite codes on demand. The caller supplies the functions through the constructor or
 * the setters, and they are only stored here. ParamAnalysisHandler passes the whole holder
 * unchanged to every handler function, so any lookup a handler calls must be set before
 * ParamBeansBuilder.apply runs.
 */
package com.braletor.tdt.model.dto.message.scene;

import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.dbto.InviteCodeDbto;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class BeanQueryer{

    /**
     * Each of the four fields holds whatever the caller supplied, including null, and nothing in
     * this class checks them.
     */
    private Function<Integer,UserAllDbto> userQueryer;
    /**
     * Takes a profit strategy type and an integer and returns the matching profit ratio record.
     */
    private BiFunction<ProfitStrategyType,Integer, ProfitRatioDbto> profitRatioQueryer;
    private Function<Integer,GoodsDbto> goodsQueryer;
    /**
     * Takes two integers and returns an invite code record; whoever supplies the function decides
     * what each argument means.
     */
    private BiFunction<Integer,Integer,InviteCodeDbto> inviteCodeQueryer;

    public BeanQueryer(Function<Integer, UserAllDbto> userQueryer,
                       BiFunction<ProfitStrategyType, Integer, ProfitRatioDbto> profitRatioQueryer,
                       Function<Integer, GoodsDbto> goodsQueryer,
                       BiFunction<Integer,Integer,InviteCodeDbto> inviteCodeQueryer) {
        this.userQueryer = userQueryer;
        this.profitRatioQueryer = profitRatioQueryer;
        this.goodsQueryer = goodsQueryer;
        this.inviteCodeQueryer = inviteCodeQueryer;
    }

    public Function<Integer, UserAllDbto> getUserQueryer() {
        return userQueryer;
    }

    public void setUserQueryer(Function<Integer, UserAllDbto> userQueryer) {
        this.userQueryer = userQueryer;
    }

    public BiFunction<ProfitStrategyType, Integer, ProfitRatioDbto> getProfitRatioQueryer() {
        return profitRatioQueryer;
    }

    public void setProfitRatioQueryer(BiFunction<ProfitStrategyType, Integer, ProfitRatioDbto> profitRatioQueryer) {
        this.profitRatioQueryer = profitRatioQueryer;
    }

    public Function<Integer, GoodsDbto> getGoodsQueryer() {
        return goodsQueryer;
    }

    public void setGoodsQueryer(Function<Integer, GoodsDbto> goodsQueryer) {
        this.goodsQueryer = goodsQueryer;
    }

    public BiFunction<Integer,Integer,InviteCodeDbto> getInviteCodeQueryer() {
        return inviteCodeQueryer;
    }

    public void setInviteCodeQueryer(BiFunction<Integer, Integer, InviteCodeDbto> inviteCodeQueryer) {
        this.inviteCodeQueryer = inviteCodeQueryer;
    }

    @Override
    public String toString() {
        // Prints every field through reflection, which here means the four function objects
        // themselves.
        return ToStringBuilder.reflectionToString(this);
    }
}
