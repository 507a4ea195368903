/*
 * Data object that pairs an Integer levelLimit with two free-form strings, strategy and names,
 * through plain accessors. Nothing here parses or checks the strings, so whoever writes them sets
 * their format.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

@DatabaseTransformObject
public class ConfigProfitLevelLimitDbto extends DbtoEntity {

    private static final long serialVersionUID = -3204418875884005133L;

    private Integer levelLimit;
    private String strategy;
    private String names;

    public Integer getLevelLimit() {
        return levelLimit;
    }

    public void setLevelLimit(Integer levelLimit) {
        this.levelLimit = levelLimit;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }
}
