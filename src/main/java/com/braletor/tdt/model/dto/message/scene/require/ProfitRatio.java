/*
 * Builds Finder objects that look up the name of a profit ratio record by strategy and level
 * through the BeanQueryer; the lookup runs when find is called, not when the Finder is built.
 */
package com.braletor.tdt.model.dto.message.scene.require;

import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.tdt.model.dto.message.scene.finder.Finder;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Optional;

/**
 * 利润分配比例
 */
public interface ProfitRatio {

    /**
     * key is passed on as the level; neither argument is checked here.
     */
    static Finder name(ProfitStrategyType strategy, Integer key) {
        return new ProfitRatioBean(strategy, key).name();
    }

    class ProfitRatioBean {
        private ProfitStrategyType strategy;
        private Integer level;

        public ProfitStrategyType getStrategy() {
            return strategy;
        }

        public void setStrategy(ProfitStrategyType strategy) {
            this.strategy = strategy;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public ProfitRatioBean(ProfitStrategyType strategy, Integer level) {
            this.strategy = strategy;
            this.level = level;
        }

        public ProfitRatioBean() {

        }

        /**
         * The returned Finder reads strategy and level from this bean each time find runs, so
         * later setter calls change the lookup; a null name gives an empty Optional.
         */
        public Finder name() {
            return new Finder() {
                @Override
                public Optional<String> find(BeanQueryer beanQueryer, ParamBean paramBean) {
                    return Optional.ofNullable(beanQueryer.getProfitRatioQueryer().apply(strategy, level).getName());
                }
            };
        }

    }


}
