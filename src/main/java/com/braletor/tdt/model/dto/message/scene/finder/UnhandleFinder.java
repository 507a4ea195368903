/*
 * Provides a catch-all handler whose pattern matches any ${...} placeholder without nested braces
 * and whose method always fails, reporting the parameter and the Java class of its value.
 */
package com.braletor.tdt.model.dto.message.scene.finder;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamAnalysisHandler;
import com.braletor.tdt.model.dto.message.scene.ParamBean;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class UnhandleFinder {

    public static String findUnhandle(BeanQueryer beanQueryer, ParamBean paramBean) {
        AssertUtil.assertMethodRequire(beanQueryer, "beanQueryer");
        AssertUtil.assertMethodRequire(paramBean, "paramBean");
        // The class is reported as null when the value is null; this method never returns
        // normally.
        throw new ServerException("参数:%s 不支持java类%s", paramBean.paramOverview(), paramBean.getValue() == null ? null : paramBean.getValue().getClass());
    }

    public static List<ParamAnalysisHandler> supportHandlers() {
        // The character class excludes '{', '}' and '^' inside the braces.
        ParamAnalysisHandler goodsHandler = new ParamAnalysisHandler("\\$\\{([^\\{^\\}]*)}", UnhandleFinder::findUnhandle);
        return Stream.of(goodsHandler).collect(Collectors.toList());
    }
}
