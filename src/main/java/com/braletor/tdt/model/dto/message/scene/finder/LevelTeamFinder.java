/*
 * Resolves a template parameter into a team-level profit ratio record and renders its name.
 * supportHandlers binds the levelTeam "name" expression built by FinderHelper to findName.
 * findName goes through findBean, where an Integer value is treated as a level and looked up
 * through the BeanQueryer's profit ratio queryer with the team strategy, while a ready
 * ProfitRatioDbto is used as is. supportAnalysises lists the matching template for display.
 */
package com.braletor.tdt.model.dto.message.scene.finder;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamAnalysisHandler;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.type.ProfitStrategyType;
import com.braletor.trace.model.type.scene.Bean;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LevelTeamFinder {

    private static String levelTeamFn(String function) {
        return FinderHelper.beanFnExpression("levelTeam", function);
    }

    /**
     * A null value, or any type other than Integer or ProfitRatioDbto, throws ServerException;
     * e.g. Integer 3 triggers a lookup of team level 3, but Long 3 is rejected.
     */
    private static ProfitRatioDbto findBean(BeanQueryer beanQueryer, ParamBean paramBean) {
        AssertUtil.assertMethodRequire(beanQueryer, "beanQueryer");
        AssertUtil.assertMethodRequire(paramBean, "paramBean");
        Object obj = paramBean.getValue();
        if (obj == null) {
            throw new ServerException("参数:%s 不支持空", paramBean.paramOverview());
        }
        if (obj instanceof Integer) {
            int level = (Integer) obj;
            // The queryer call is handed to paramBean.loadThenCache with the DBTO class, not
            // called directly; a null result is then checked with status programConfigJava and a
            // message naming the level.
            ProfitRatioDbto ret = paramBean.loadThenCache(ProfitRatioDbto.class,
                    () -> beanQueryer.getProfitRatioQueryer().apply(ProfitStrategyType.team, level));
            AssertUtil.assertNotFatal(ret != null, Status.Server.programConfigJava,
                    "查不到team级别为:[%s]的利润比例", level);
            return ret;
        } else if (obj instanceof ProfitRatioDbto) {
            return (ProfitRatioDbto) obj;
        }
        throw new ServerException("参数:%s 不支持java类%s", paramBean.paramOverview(), obj.getClass());
    }

    public static String findName(BeanQueryer beanQueryer, ParamBean paramBean) {
        ProfitRatioDbto bundleSaleDbto = findBean(beanQueryer, paramBean);
        // Formatting with %s turns a null name into the text "null" instead of throwing.
        return String.format("%s", bundleSaleDbto.getName());
    }

    public static List<ParamAnalysisHandler> supportHandlers() {
        // This class registers only the name function for levelTeam.
        ParamAnalysisHandler levelHandler = new ParamAnalysisHandler(levelTeamFn("name"), LevelTeamFinder::findName);
        return Stream.of(levelHandler).collect(Collectors.toList());
    }

    public static List<Bean.Analysis> supportAnalysises() {
        return Stream.of(
                new Bean.Analysis("经销商级别", "拿到经销商级别的名称", "${%s|levelTeam.name}")
        ).collect(Collectors.toList());
    }

}
