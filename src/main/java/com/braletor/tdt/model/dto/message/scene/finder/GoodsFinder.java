/*
 * Fills the ${param|goods.name} placeholder with a goods name. findBean turns the param's value
 * into a GoodsDbto: it looks an Integer id up through the BeanQueryer's goods queryer, or takes a
 * GoodsDbto as given. findName formats that object's name, and supportHandlers and
 * supportAnalysises register the placeholder for the filler and the editor.
 */
package com.braletor.tdt.model.dto.message.scene.finder;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamAnalysisHandler;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.type.scene.Bean;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class GoodsFinder {

    /**
     * An Integer is a goods id, looked up once per parameter; a GoodsDbto is used as is.
     */
    private static GoodsDbto findBean(BeanQueryer beanQueryer, ParamBean paramBean) {
        // The queryer is required up front, even when the value is already a GoodsDbto and the
        // queryer goes unused.
        AssertUtil.assertMethodRequire(beanQueryer, "beanQueryer");
        AssertUtil.assertMethodRequire(paramBean, "paramBean");
        Object obj = paramBean.getValue();
        if (obj == null) {
            throw new ServerException("参数:%s 不支持空", paramBean.paramOverview());
        }
        if (obj instanceof Integer) {
            // Unboxed into a local, so the lookup lambda captures an effectively final int.
            int goodsId = (Integer) obj;
            GoodsDbto ret = paramBean.loadThenCache(GoodsDbto.class, () -> beanQueryer.getGoodsQueryer().apply(goodsId));
            // An id the queryer cannot find fails here with the id in the message, instead of
            // rendering an empty name.
            AssertUtil.assertNotFatal(ret != null, Status.Server.programConfigJava, "查不到商品ID为:[%s]的对象,不能为空", goodsId);
            return ret;
        } else if (obj instanceof GoodsDbto) {
            return (GoodsDbto) obj;
        }
        throw new ServerException("参数:%s 不支持java类%s", paramBean.paramOverview(), obj.getClass());
    }

    public static String findName(BeanQueryer beanQueryer, ParamBean paramBean) {
        // String.format with %s turns a null name into the text "null" rather than throwing.
        return String.format("%s", findBean(beanQueryer, paramBean).getName());
    }

    public static List<ParamAnalysisHandler> supportHandlers() {
        ParamAnalysisHandler nameHandler = new ParamAnalysisHandler(FinderHelper.beanFnExpression("goods", "name"), GoodsFinder::findName);
        return Stream.of(nameHandler).collect(Collectors.toList());
    }

    public static List<Bean.Analysis> supportAnalysises() {
        return Stream.of(
                new Bean.Analysis("商品名称", "从商品对象中拿到商品名称", "${%s|goods.name}")
        ).collect(Collectors.toList());
    }
}
