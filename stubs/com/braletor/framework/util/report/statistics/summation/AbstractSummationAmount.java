/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.report.statistics.summation;

/** The summed amounts of some statistics. */
public abstract class AbstractSummationAmount {

	private Long sum;

	private Long max;

	private Long min;

	private Long count;

	private String paramsSerialize;

	public Long getSum() {
		return sum;
	}

	public void setSum(Long sum) {
		this.sum = sum;
	}

	public Long getMax() {
		return max;
	}

	public void setMax(Long max) {
		this.max = max;
	}

	public Long getMin() {
		return min;
	}

	public void setMin(Long min) {
		this.min = min;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public String getParamsSerialize() {
		return paramsSerialize;
	}

	public void setParamsSerialize(String paramsSerialize) {
		this.paramsSerialize = paramsSerialize;
	}
}
