package com.braletor.tdt.model.mq.require.strategy;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.require.bean.FieldFinder;
import com.braletor.framework.util.require.bean.ParamFieldPair;
import com.braletor.framework.util.require.bean.ParamSupplier;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Arrays;

/**
 * The name of a profit ratio, looked up by the strategy and the level.
 */
public interface ProfitRatio {

	/**
	 * The supplier gives the key [strategy, level], and the finder reads the name of the profit
	 * ratio looked up by it.
	 */
	static ParamFieldPair name(ProfitStrategyType strategy, Integer level) {
		AssertUtil.assertSupport(strategy != null && level != null, "参数利润类型和级别不能为空");
		ParamSupplier paramSupplier = () -> Arrays.asList(strategy, level);
		FieldFinder finder = bean -> {
			AssertUtil.assertSupport(bean instanceof ProfitRatioDbto, "利润比例查询器只接受参数类型:%s,不接受参数类型:%s",
					ProfitRatioDbto.class, bean);
			return ((ProfitRatioDbto) bean).getName();
		};
		return new ParamFieldPair("profitRatio.name", paramSupplier, finder);
	}
}
