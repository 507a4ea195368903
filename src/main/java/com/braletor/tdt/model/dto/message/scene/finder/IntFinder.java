/*
 * Renders an Integer amount in fen as a yuan string for the ${param|fen2yuan} placeholder. It
 * registers that placeholder's regex with findFen2yuan for the filler, and its description for the
 * editor.
 */
package com.braletor.tdt.model.dto.message.scene.finder;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.string.StringUtil;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamAnalysisHandler;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.trace.model.type.scene.Bean;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class IntFinder {

    /**
     * The value is an Integer amount in fen, shown in yuan: 1234 gives "12.34".
     */
    public static String findFen2yuan(BeanQueryer beanQueryer, ParamBean paramBean) {
        // beanQueryer is never read, so only paramBean is checked.
        AssertUtil.assertMethodRequire(paramBean, "paramBean");
        Object obj = paramBean.getValue();
        if (obj == null) {
            throw new ServerException("参数:%s 不支持空", paramBean.paramOverview());
        }
        if (obj instanceof Integer) {
            return StringUtil.fen2yuan((Integer) obj);
        }
        // Only Integer is accepted; a Long or a String amount ends here with the param and its
        // Java class in the message.
        throw new ServerException("参数:%s 不支持java类%s", paramBean.paramOverview(), obj.getClass());
    }

    /**
     * The regex keeps the shape of FinderHelper.beanFnExpression: group 1 is the param name, and
     * an optional !default runs to the closing brace, so ${money|fen2yuan!0} also matches.
     */
    public static List<ParamAnalysisHandler> supportHandlers() {
        // No "int." prefix: the placeholder is written ${money|fen2yuan}.
        ParamAnalysisHandler fen2yuanHandler = new ParamAnalysisHandler("\\$\\{(\\w*)\\|fen2yuan(![^\\}]*|)\\}", IntFinder::findFen2yuan);
        return Stream.of(fen2yuanHandler).collect(Collectors.toList());
    }

    public static List<Bean.Analysis> supportAnalysises() {
        return Stream.of(
                new Bean.Analysis("分转元", "把以分为单位的数字转成元", "${%s|fen2yuan}")
        ).collect(Collectors.toList());
    }
}
