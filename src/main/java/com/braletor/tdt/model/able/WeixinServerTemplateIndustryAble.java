/*
 * Builds sorting and matching on a template's first- and second-level industry names, each held as
 * an Optional. Sorting compares one formatted key that contains both names. Two records match only
 * when both have both names and the names are equal. retainMatchIndustrysRecords uses
 * matchEachOther to remove, in place, each record in the target list that matches none of the
 * given industries.
 */
package com.braletor.tdt.model.able;

import com.braletor.framework.util.asserts.AssertUtil;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 微信服务端行业模板数据Able
 */
public interface WeixinServerTemplateIndustryAble {

	/**
	 * 提供一级行业名称
	 */
	Optional<String> showFirstIndustryName();

	/**
	 * 提供二级行业名称
	 */
	Optional<String> showSecondIndustryName();

	/**
	 * 提供数据排序器
	 */
	static Comparator<WeixinServerTemplateIndustryAble> useSorter() {
		return Comparator.comparing(WeixinServerTemplateIndustryAble::useSorterKey);
	}

	/**
	 * 使用排序的key
	 */
	default String useSorterKey() {
		// An absent name becomes empty text, so a record with a missing level still gets a key and
		// sorts without error.
		String format = String.format("一级行业:%s,二级行业:%s", this.showFirstIndustryName().orElse(""),
				this.showSecondIndustryName().orElse(""));
		return format;
	}

	/**
	 * 模板行业对象 是否匹配 给定的行业名称
	 * 
	 * @param firstIndustryName
	 *            一级
	 * @param secondIndustryName
	 *            二级
	 */
	default boolean matchIndustrys(String firstIndustryName, String secondIndustryName) {
		// Both arguments are required before any comparison, so null names are rejected rather
		// than treated as no match.
		AssertUtil.assertMethodRequire(firstIndustryName, "firstIndustryName");
		AssertUtil.assertMethodRequire(secondIndustryName, "secondIndustryName");
		// haveComplateIndustry is checked first, so the get calls run only when both optionals
		// hold values; a record with a missing level never matches.
		return haveComplateIndustry() && showFirstIndustryName().get().equals(firstIndustryName)
				&& showSecondIndustryName().get().equals(secondIndustryName);
	}

	/**
	 * 是否拥有完整的两个级别的行业名称
	 */
	default boolean haveComplateIndustry() {
		return showFirstIndustryName().isPresent() && showSecondIndustryName().isPresent();
	}

	/**
	 * 自省是否 匹配 other
	 */
	default boolean matchEachOther(WeixinServerTemplateIndustryAble other) {
		AssertUtil.assertMethodRequire(other, "other");
		// Checking other first keeps its get calls from running on an empty Optional; this side is
		// checked again inside matchIndustrys.
		return this.haveComplateIndustry() && other.haveComplateIndustry() && this
				.matchIndustrys(other.showFirstIndustryName().get(), other.showSecondIndustryName().get());
	}

	public static <I1 extends WeixinServerTemplateIndustryAble, I2 extends WeixinServerTemplateIndustryAble> List<I1> retainMatchIndustrysRecords(
			List<I1> target, I2 matchIndustry) {
		// Wraps the single industry in a one-element list so the collection overload does the
		// filtering.
		return retainMatchIndustrysRecords(target,
				Stream.of(matchIndustry).collect(Collectors.toList()));
	}

	/**
	 * 保留那些 完整匹配 模板的模板
	 * 
	 * @param target
	 *            目标数据
	 * @param matchIndustrys
	 *            匹配数据
	 */
	public static <I1 extends WeixinServerTemplateIndustryAble, I2 extends WeixinServerTemplateIndustryAble> List<I1> retainMatchIndustrysRecords(
			List<I1> target, Collection<I2> matchIndustrys) {
		// An explicit iterator allows removal while walking, so target must be a modifiable list.
		// An empty matchIndustrys removes every record, because anyMatch on an empty stream is
		// false.
		Iterator<I1> iterator = target.iterator();
		while (iterator.hasNext()) {
			I1 record = iterator.next();
			boolean match = matchIndustrys.stream()
					.anyMatch(matchIndustry -> matchIndustry.matchEachOther(record));
			if (!match) {
				iterator.remove();
			}
		}
		// Returns the same list object that was passed in, now trimmed.
		return target;
	}

}
