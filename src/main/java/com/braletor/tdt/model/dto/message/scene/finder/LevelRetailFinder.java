/*
 * Fills the ${param|levelRetail.name} placeholder with the name of a profit ratio under the retail
 * strategy. findName takes either an Integer level or a ProfitRatioDbto as given, and formats the
 * ratio's name. A level is looked up through the BeanQueryer's profit ratio queryer with
 * ProfitStrategyType.retail. supportHandlers and supportAnalysises register the placeholder for
 * the filler and the editor.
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

public class LevelRetailFinder {

    /**
     * The retail twin of LevelTeamFinder. An Integer is a retail level to look up; it is not cached,
     * since LevelTeamFinder caches the team ratio of the same param under the same class.
     */
    public static String findName(BeanQueryer beanQueryer, ParamBean paramBean) {
        AssertUtil.assertMethodRequire(beanQueryer, "beanQueryer");
        AssertUtil.assertMethodRequire(paramBean, "paramBean");
        Object obj = paramBean.getValue();
        if (obj == null) {
            throw new ServerException("参数:%s 不支持空", paramBean.paramOverview());
        }
        // Set on both accepted branches while the third branch throws, so it is always assigned
        // before its name is read.
        ProfitRatioDbto ratio;
        if (obj instanceof Integer) {
            // The strategy is fixed to retail, so a value of 2 is looked up as (retail, 2).
            ratio = beanQueryer.getProfitRatioQueryer().apply(ProfitStrategyType.retail, (Integer) obj);
            AssertUtil.assertNotFatal(ratio != null, Status.Server.programConfigJava, "查不到retail级别为:[%s]的利润比例", obj);
        } else if (obj instanceof ProfitRatioDbto) {
            // A ProfitRatioDbto passed in is used without checking which strategy it belongs to.
            ratio = (ProfitRatioDbto) obj;
        } else {
            throw new ServerException("参数:%s 不支持java类%s", paramBean.paramOverview(), obj.getClass());
        }
        // A null name becomes the text "null".
        return String.format("%s", ratio.getName());
    }

    public static List<ParamAnalysisHandler> supportHandlers() {
        ParamAnalysisHandler levelHandler = new ParamAnalysisHandler(FinderHelper.beanFnExpression("levelRetail", "name"), LevelRetailFinder::findName);
        return Stream.of(levelHandler).collect(Collectors.toList());
    }

    public static List<Bean.Analysis> supportAnalysises() {
        return Stream.of(
                new Bean.Analysis("推广员级别", "拿到推广员级别的名称", "${%s|levelRetail.name}")
        ).collect(Collectors.toList());
    }
}
