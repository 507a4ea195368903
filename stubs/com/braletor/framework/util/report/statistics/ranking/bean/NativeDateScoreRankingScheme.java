/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.report.statistics.ranking.bean;

import java.util.Date;

import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;

/** How a ranking over native date regions is scored: the dimension is any enum that the caller ranks by. */
public class NativeDateScoreRankingScheme {

	private Enum<?> dimension;

	private String paramsSerialize;

	private String paramsSerializeMd5;

	private String rankingKey;

	private Date regionOffset;

	private String regionUnionKey;

	private Boolean touchFullyScope;

	private Date touchUpperLimit;

	private TimeRegionUnit regionUnit;

	private Integer cacheItemLimit;

	public Enum<?> getDimension() {
		return dimension;
	}

	public void setDimension(Enum<?> dimension) {
		this.dimension = dimension;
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

	public String getRegionUnionKey() {
		return regionUnionKey;
	}

	public void setRegionUnionKey(String regionUnionKey) {
		this.regionUnionKey = regionUnionKey;
	}

	public Boolean getTouchFullyScope() {
		return touchFullyScope;
	}

	public void setTouchFullyScope(Boolean touchFullyScope) {
		this.touchFullyScope = touchFullyScope;
	}

	public Date getTouchUpperLimit() {
		return touchUpperLimit;
	}

	public void setTouchUpperLimit(Date touchUpperLimit) {
		this.touchUpperLimit = touchUpperLimit;
	}

	public TimeRegionUnit getRegionUnit() {
		return regionUnit;
	}

	public void setRegionUnit(TimeRegionUnit regionUnit) {
		this.regionUnit = regionUnit;
	}

	public Integer getCacheItemLimit() {
		return cacheItemLimit;
	}

	public void setCacheItemLimit(Integer cacheItemLimit) {
		this.cacheItemLimit = cacheItemLimit;
	}

}
