/*
 * Holds a persisted link between a SQL view id and the statistics dimension it belongs to, as an
 * entity built on the framework's base entity class. Both fields carry the framework's insert and
 * update annotations, each labelled with the field's display name. Setters return the instance so
 * several can be chained in one expression.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.tdt.model.type.statistics.StatisticsDimensionType;

/**
 * 统计维度属性
 */
public class StatisticsDimensionFeatureDbto extends AbstractDbtoEntity {

    /**
     * 维度属性的sql视图
     */
    @Insertable(require = "sql视图")
    @Updatable(suffice = "sql视图")
    private Integer sqlViewId;

    /**
     * 描述该维度属性 对应 统计维度
     */
    @Insertable(require = "统计维度")
    @Updatable(suffice = "统计维度")
    private StatisticsDimensionType dimension;


    public Integer getSqlViewId() {
        return sqlViewId;
    }

    public StatisticsDimensionFeatureDbto setSqlViewId(Integer sqlViewId) {
        this.sqlViewId = sqlViewId;
        return this;
    }

    public StatisticsDimensionType getDimension() {
        return dimension;
    }

    public StatisticsDimensionFeatureDbto setDimension(StatisticsDimensionType dimension) {
        this.dimension = dimension;
        return this;
    }

}
