/*
 * Renders a Date param as yyyy-MM-dd for the ${param|date.yearMonthDay} placeholder.
 * supportHandlers pairs that placeholder's regex with findYearMonthDay for the template filler.
 * supportAnalysises gives the editor the matching description, whose %s stands where the param
 * name goes.
 */
package com.braletor.tdt.model.dto.message.scene.finder;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamAnalysisHandler;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.trace.model.type.scene.Bean;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.time.DateFormatUtils;

public class DateFinder {

    /**
     * The value is a Date, shown as yyyy-MM-dd. Run sureRightValue first on params read back from
     * JSON, where dates are milliseconds.
     */
    public static String findYearMonthDay(BeanQueryer beanQueryer, ParamBean paramBean) {
        // Only paramBean is checked; beanQueryer is never read, since the value itself is
        // formatted.
        AssertUtil.assertMethodRequire(paramBean, "paramBean");
        Object obj = paramBean.getValue();
        if (obj == null) {
            throw new ServerException("参数:%s 不支持空", paramBean.paramOverview());
        }
        if (obj instanceof Date) {
            // DateFormatUtils.format with only a pattern uses the JVM's default time zone, so the
            // same instant can print as a different day in another zone.
            return DateFormatUtils.format((Date) obj, "yyyy-MM-dd");
        }
        // Any other type, such as a Long of milliseconds, ends here with the param and its Java
        // class in the message.
        throw new ServerException("参数:%s 不支持java类%s", paramBean.paramOverview(), obj.getClass());
    }

    public static List<ParamAnalysisHandler> supportHandlers() {
        ParamAnalysisHandler yearMonthDayHandler = new ParamAnalysisHandler(
                FinderHelper.beanFnExpression("date", "yearMonthDay"), DateFinder::findYearMonthDay);
        return Stream.of(yearMonthDayHandler).collect(Collectors.toList());
    }

    public static List<Bean.Analysis> supportAnalysises() {
        return Stream.of(
                new Bean.Analysis("年月日", "时间以年-月-日输出", "${%s|date.yearMonthDay}")
        ).collect(Collectors.toList());
    }
}
