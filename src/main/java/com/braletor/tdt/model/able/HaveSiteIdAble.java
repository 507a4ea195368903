/*
 * Lets a model expose the id of the site that owns it and check that id against a requested one. A
 * failed check throws an exception chosen by the caller, or a bad-request "no data" exception when
 * a message is passed instead.
 */
package com.braletor.tdt.model.able;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;

import java.util.function.Supplier;

/**
 * 拥有商家id的模型
 */
public interface HaveSiteIdAble {

	/**
	 * 提供商家的id
	 */
	Integer showSiteId();

	/**
	 * 使用siteId 匹配数据
	 */
	default boolean matchSiteId(int matchSiteId) {
		// Boxing the int and calling equals on it means a null showSiteId gives false instead of
		// failing on unboxing.
		return Integer.valueOf(matchSiteId).equals(showSiteId());
	}

	/**
	 * 验证模型所属者是否是指定 siteId
	 */
	default void validateMatchSiteHaveData(int matchSiteId,String message,Object... msgParams) {
		this.validateSiteId(matchSiteId, ()->new BadReqException(Status.BadReq.noData, message,msgParams));
	}

	/**
	 * 使用siteId 验证数据
	 * 
	 * @throws E
	 */
	default <E extends CustomException> void validateSiteId(int matchSiteId, Supplier<? extends E> exceptionSupplier)
			throws E {
		boolean validate = this.matchSiteId(matchSiteId);
		if (!validate) {
			// The supplier runs only on a mismatch, so no exception object is built when the ids
			// agree.
			throw exceptionSupplier.get();
		}
	}

}
