/*
 * Flattens a goods item's team profit-ratio configuration into aggregates for display: level
 * range, level sum and row count, ratio sum and maximum ratio. matchMinMax uses the level
 * aggregates to check that the rows cover levels 1 to size exactly once each, and showGoodsId
 * exposes the single goods id for HaveGoodsIdAble.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveGoodsIdAble;

import java.util.function.Function;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 商品团队利润比例配置扁平化的信息,方便前端显示
 *
 */
@DatabaseTransformObject
public class ConfigGoodsTeamProfitRatioFlatDbto implements HaveGoodsIdAble {

	/*****************[关键数据]******************/

	/**
	 * 关联的商品的id
	 */
	private Integer goodsId;

	/**
	 * 最小级别
	 */
	private Integer minLevel;

	/**
	 * 最大级别
	 */
	private Integer maxLevel;

	/**
	 * 计算统计冗余的level的合计
	 */
	private Integer sumLevel;
	
	/**
	 * 记录的行数
	 */
	private Integer countLevel;
	
	/**
	 * 返现比例的合计
	 */
	private Integer sumRatio;
	
	/**
	 * 最大返现比例
	 */
	private Integer maxRatio;

	/*****************[辅助数据]******************/

	public Integer getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}

	public Integer getMinLevel() {
		return minLevel;
	}

	public void setMinLevel(Integer minLevel) {
		this.minLevel = minLevel;
	}

	public Integer getMaxLevel() {
		return maxLevel;
	}

	public void setMaxLevel(Integer maxLevel) {
		this.maxLevel = maxLevel;
	}
	
	public Integer getSumLevel() {
		return sumLevel;
	}
	
	public void setSumLevel(Integer sumLevel) {
		this.sumLevel = sumLevel;
	}
	
	public Integer getCountLevel() {
		return countLevel;
	}
	
	public void setCountLevel(Integer countLevel) {
		this.countLevel = countLevel;
	}

	public Integer getSumRatio() {
		return sumRatio;
	}

	public void setSumRatio(Integer sumRatio) {
		this.sumRatio = sumRatio;
	}

	public Integer getMaxRatio() {
		return maxRatio;
	}

	public void setMaxRatio(Integer maxRatio) {
		this.maxRatio = maxRatio;
	}
	
	/* **********************************************************************************************/

	/**
	 * 计算是否满足几级
	 * 
	 * @param size 级别数
	 * @return 是否满足1到size的连续级别
	 */
	public boolean matchMinMax(int size) {
		// Sums 1 through num by looping; for num 3 this yields 1+2+3 = 6, and for num 0 or less it
		// yields 0.
		Function<Integer, Integer> rangeSumFn = (num) -> {
			int sum = 0;
			for (int i = 1; i <= num; i++) {
				sum += i;
			}
			return sum;
		};
		// All four tests must hold: for size 3, rows at levels 1, 2, 3 give min 1, max 3, count 3,
		// sum 6 and pass, while levels 1, 3, 3 give sum 7 and fail. minLevel, maxLevel and
		// countLevel are unboxed for ==, so a null in any of them that is reached throws
		// NullPointerException, whereas a null sumLevel only makes equals return false.
		return this.minLevel == 1 && this.maxLevel == size && countLevel == size && rangeSumFn.apply(size).equals(sumLevel);
	}

	/* **********************************************************************************************/

	@Override
	public Integer[] showGoodsId() {
		return new Integer[] { this.goodsId };
	}

	/* **********************************************************************************************/

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
