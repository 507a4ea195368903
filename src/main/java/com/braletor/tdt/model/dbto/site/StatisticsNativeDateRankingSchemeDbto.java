/*
 * Persistent form of a ranking scheme: a dimension, serialized parameters with their MD5, a time
 * region given by offset, unit and union key, a ranking cache key with an item limit, and two
 * touch fields. toScheme and fromScheme convert field by field to and from
 * NativeDateScoreRankingScheme, and copy duplicates the same ten fields. Every field is required
 * on insert, and on update only the two touch fields are allowed.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;
import com.braletor.framework.util.report.statistics.ranking.bean.NativeDateScoreRankingScheme;
import com.braletor.tdt.model.dto.report.statistics.protocol.RankingDimensionType;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

@DatabaseTransformObject
public class StatisticsNativeDateRankingSchemeDbto extends AbstractDbtoEntity {

    @Insertable(require = "排行的纬度")
    @Updatable(forbid = "排行的纬度")
    private RankingDimensionType dimension;
    @Insertable(require = "参数序列化的字符串")
    @Updatable(forbid = "参数序列化的字符串")
    private String paramsSerialize;
    @Insertable(require = "参数序列化的字符串 的md5值")
    @Updatable(forbid = "参数序列化的字符串 的md5值")
    private String paramsSerializeMd5;


    @Insertable(require = "时间区域的起点。")
    @Updatable(forbid = "时间区域的起点。")
    private Date regionOffset;
    @Insertable(require = "统计的时间单元")
    @Updatable(forbid = "统计的时间单元")
    private TimeRegionUnit regionUnit;

    @Insertable(require = "区域的联合key，它能代表某个区域")
    @Updatable(forbid = "区域的联合key，它能代表某个区域")
    private String regionUnionKey;

    @Insertable(require = "排行榜缓存使用的key")
    @Updatable(forbid = "排行榜缓存使用的key")
    private String rankingKey;

    /**
     * cacheItemLimit is an Integer and may be null; copy and both conversions carry it as is, null
     * included.
     */
    @Insertable(require = "缓存条数的极限")
    @Updatable(forbid = "缓存条数的极限")
    private Integer cacheItemLimit;
    /**
     * touchUpperLimit and touchFullyScope are the only fields tagged suffice for update, so they
     * are the only ones a later update may set.
     */
    @Insertable(require = "触达的时间位置点")
    @Updatable(suffice = "触达的时间位置点")
    private Date touchUpperLimit;
    @Insertable(require = "是不是触达完整的时间范围")
    @Updatable(suffice = "是不是触达完整的时间范围")
    private Boolean touchFullyScope;

    /**
     * Shallow copy of the ten declared fields: both Date fields share the same Date objects with
     * the original, so a setTime on one shows in both. Fields inherited from AbstractDbtoEntity
     * are not copied and keep a new instance's defaults.
     */
    public StatisticsNativeDateRankingSchemeDbto copy() {
        StatisticsNativeDateRankingSchemeDbto dbto = new StatisticsNativeDateRankingSchemeDbto();
        dbto.dimension = this.dimension;
        dbto.paramsSerialize = this.paramsSerialize;
        dbto.paramsSerializeMd5 = this.paramsSerializeMd5;
        dbto.rankingKey = this.rankingKey;
        dbto.regionOffset = this.regionOffset;
        dbto.regionUnionKey = this.regionUnionKey;
        dbto.touchFullyScope = this.touchFullyScope;
        dbto.touchUpperLimit = this.touchUpperLimit;
        dbto.regionUnit=this.regionUnit;
        dbto.cacheItemLimit=this.cacheItemLimit;
        return dbto;
    }

    /**
     * Copies the same ten fields into a new scheme, passing the dimension enum as it is.
     */
    public NativeDateScoreRankingScheme toScheme() {
        NativeDateScoreRankingScheme scheme = new NativeDateScoreRankingScheme();
        scheme.setDimension(this.getDimension());
        scheme.setParamsSerialize(this.getParamsSerialize());
        scheme.setParamsSerializeMd5(this.getParamsSerializeMd5());
        scheme.setRankingKey(this.getRankingKey());
        scheme.setRegionOffset(this.getRegionOffset());
        scheme.setRegionUnionKey(this.getRegionUnionKey());
        scheme.setTouchFullyScope(this.getTouchFullyScope());
        scheme.setTouchUpperLimit(this.getTouchUpperLimit());
        scheme.setRegionUnit(this.getRegionUnit());
        scheme.setCacheItemLimit(this.getCacheItemLimit());
        return scheme;
    }

    /**
     * Only dimension is converted; the rest are copied as references, so the Dates stay shared
     * with the scheme. Inherited entity fields stay at their defaults.
     */
    public static StatisticsNativeDateRankingSchemeDbto fromScheme(NativeDateScoreRankingScheme scheme) {
        StatisticsNativeDateRankingSchemeDbto dbto = new StatisticsNativeDateRankingSchemeDbto();
        // A round trip through toScheme and fromScheme gives back the same dimension only if
        // RankingDimensionType.from maps back what setDimension stored.
        dbto.dimension = RankingDimensionType.from(scheme.getDimension());
        dbto.paramsSerialize = scheme.getParamsSerialize();
        dbto.paramsSerializeMd5 = scheme.getParamsSerializeMd5();
        dbto.rankingKey = scheme.getRankingKey();
        dbto.regionOffset = scheme.getRegionOffset();
        dbto.regionUnionKey = scheme.getRegionUnionKey();
        dbto.touchFullyScope = scheme.getTouchFullyScope();
        dbto.touchUpperLimit = scheme.getTouchUpperLimit();
        dbto.regionUnit = scheme.getRegionUnit();
        dbto.cacheItemLimit=scheme.getCacheItemLimit();
        return dbto;
    }

    public String getRankingKey() {
        return rankingKey;
    }

    public void setRankingKey(String rankingKey) {
        this.rankingKey = rankingKey;
    }


    public Date getRegionOffset() {
        return regionOffset;
    }

    public void setRegionOffset(Date regionOffset) {
        this.regionOffset = regionOffset;
    }

    public TimeRegionUnit getRegionUnit() {
        return regionUnit;
    }

    public void setRegionUnit(TimeRegionUnit regionUnit) {
        this.regionUnit = regionUnit;
    }


    public String getRegionUnionKey() {
        return regionUnionKey;
    }

    public void setRegionUnionKey(String regionUnionKey) {
        this.regionUnionKey = regionUnionKey;
    }

    public Date getTouchUpperLimit() {
        return touchUpperLimit;
    }

    public void setTouchUpperLimit(Date touchUpperLimit) {
        this.touchUpperLimit = touchUpperLimit;
    }

    public Boolean getTouchFullyScope() {
        return touchFullyScope;
    }

    public void setTouchFullyScope(Boolean touchFullyScope) {
        this.touchFullyScope = touchFullyScope;
    }

    public String getParamsSerialize() {
        return paramsSerialize;
    }

    public void setParamsSerialize(String paramsSerialize) {
        this.paramsSerialize = paramsSerialize;
    }

    public String getParamsSerializeMd5() {
        return paramsSerializeMd5;
    }

    public void setParamsSerializeMd5(String paramsSerializeMd5) {
        this.paramsSerializeMd5 = paramsSerializeMd5;
    }


    public RankingDimensionType getDimension() {
        return dimension;
    }

    public void setDimension(RankingDimensionType dimension) {
        this.dimension = dimension;
    }


    public Integer getCacheItemLimit() {
        return cacheItemLimit;
    }

    public void setCacheItemLimit(Integer cacheItemLimit) {
        this.cacheItemLimit = cacheItemLimit;
    }

    @Override
    public String toString() {
        // Reflection lists every field by name, so fields added later appear without editing this
        // method.
        return ToStringBuilder.reflectionToString(this);
    }
}
