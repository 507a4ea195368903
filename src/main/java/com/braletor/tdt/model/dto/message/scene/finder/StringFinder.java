/*
 * Renders a parameter's value as plain text for simple placeholders; supportHandlers binds the
 * placeholder pattern to findSimple, and supportAnalysises describes the template for display.
 */
package com.braletor.tdt.model.dto.message.scene.finder;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamAnalysisHandler;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.trace.model.type.scene.Bean;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StringFinder {

    public static List<ParamAnalysisHandler> supportHandlers() {
        // Matches a dollar-brace placeholder of word characters only, optionally followed by "!"
        // and text without a closing brace, e.g. ${price} or ${price!abc}.
        ParamAnalysisHandler simpleHandler = new ParamAnalysisHandler("\\$\\{(\\w*)(![^\\}]*|)\\}", StringFinder::findSimple);
        return Stream.of(simpleHandler).collect(Collectors.toList());
    }

    /**
     * A null value throws; a String is returned unchanged, a Finder computes the text with the
     * same queryer and bean and falls back to an empty string when it finds nothing, and any other
     * object uses toString, so Integer 42 gives "42".
     */
    public static String findSimple(BeanQueryer beanQueryer, ParamBean paramBean) {
        AssertUtil.assertMethodRequire(beanQueryer, "beanQueryer");
        AssertUtil.assertMethodRequire(paramBean, "paramBean");
        String str = "";
        Object obj = paramBean.getValue();
        if (obj == null) {
            throw new ServerException("参数:%s 不支持空", paramBean.paramOverview());
        }
        if (obj instanceof String) {
            return (String) obj;
        } else if (obj instanceof Finder) {
            return ((Finder) obj).find(beanQueryer, paramBean).orElse(str);
        } else {
            return Optional.ofNullable(obj).map(Object::toString).orElse(str);
        }
    }

    public static List<Bean.Analysis> supportAnalysises() {
        return Stream.of(
                new Bean.Analysis("普通文字或数字", "从变量中直接输出变量得值", "${%s}")
        ).collect(Collectors.toList());
    }
}
