/*
 * Resolves a template parameter into a user record and renders parts of it. Each public find
 * method goes through findBean, which accepts either a user id or a ready UserAllDbto. Id 0 stands
 * for a platform user built in memory, and other ids are fetched through the BeanQueryer's user
 * queryer. supportHandlers binds four user expressions built by FinderHelper to these methods, and
 * supportAnalysises lists the same four templates for display.
 */
package com.braletor.tdt.model.dto.message.scene.finder;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamAnalysisHandler;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.type.scene.Bean;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class UserFinder implements FinderHelper {

    private static String userFn(String function) {
        return FinderHelper.beanFnExpression("user", function);
    }

    /**
     * A null value, or any type other than Integer or UserAllDbto, throws ServerException.
     */
    private static UserAllDbto findBean(BeanQueryer beanQueryer, ParamBean paramBean) {
        AssertUtil.assertMethodRequire(beanQueryer, "beanQueryer");
        AssertUtil.assertMethodRequire(paramBean, "paramBean");
        Object obj = paramBean.getValue();
        if (obj == null) {
            throw new ServerException("参数:%s 不支持空", paramBean.paramOverview());
        }

        if (obj instanceof Integer) {
            int userId = (Integer) obj;
            // Id 0 never reaches loadThenCache or the queryer.
            if (userId == 0) {
                return UserFinder.platformUser();
            } else {
                // A null result for a non-zero id is checked with status programConfigJava and a
                // message naming the id; negative ids go to the lookup the same way as positive
                // ones.
                UserAllDbto ret = paramBean.loadThenCache(UserAllDbto.class, () -> beanQueryer.getUserQueryer().apply(userId));
                AssertUtil.assertNotFatal(ret != null, Status.Server.programConfigJava, "查不到team用户ID为:[%s]的对象,不能为空", userId);
                return ret;
            }
        } else if (obj instanceof UserAllDbto) {
            return (UserAllDbto) obj;
        }
        throw new ServerException("参数:%s 不支持java类%s", paramBean.paramOverview(), obj.getClass());
    }

    /**
     * A new object is built on each call, with the platform label as nick and member number 0; no
     * id is set on it.
     */
    public static UserAllDbto platformUser() {
        UserAllDbto platform = new UserAllDbto();
        platform.setNick("平台");
        platform.setMemberNo(0l);
        return platform;
    }

    public static String findNickNumber(BeanQueryer beanQueryer, ParamBean paramBean) {
        UserAllDbto detail = findBean(beanQueryer, paramBean);
        // A missing nick falls back to the no-nickname label, so a null nick with member number 12
        // gives that label followed by "(12)".
        return String.format("%s(%s)", Optional.ofNullable(detail.getNick()).orElse("无昵称"), detail.getMemberNo());
    }

    public static String findNick(BeanQueryer beanQueryer, ParamBean paramBean) {
        UserAllDbto detail = findBean(beanQueryer, paramBean);
        return String.format("%s", Optional.ofNullable(detail.getNick()).orElse("无昵称"));
    }

    public static String findNumber(BeanQueryer beanQueryer, ParamBean paramBean) {
        UserAllDbto detail = findBean(beanQueryer, paramBean);
        return String.format("%s", detail.getMemberNo());
    }

    public static String findNickId(BeanQueryer beanQueryer, ParamBean paramBean) {
        UserAllDbto detail = findBean(beanQueryer, paramBean);
        return String.format("%s", detail.getId());
    }

    public static List<ParamAnalysisHandler> supportHandlers() {
        ParamAnalysisHandler nickNumberHandler = new ParamAnalysisHandler(userFn("nickNumber"), UserFinder::findNickNumber);
        ParamAnalysisHandler nickHandler = new ParamAnalysisHandler(userFn("nick"), UserFinder::findNick);
        ParamAnalysisHandler numberHandler = new ParamAnalysisHandler(userFn("number"), UserFinder::findNumber);
        // The "userId" expression is served by findNickId, which returns the user's id, not the
        // nick.
        ParamAnalysisHandler idHandler = new ParamAnalysisHandler(userFn("userId"), UserFinder::findNickId);
        return Stream.of(nickNumberHandler, nickHandler, numberHandler, idHandler).collect(Collectors.toList());
    }

    /**
     * Each template mirrors one function registered in supportHandlers: userId, nick, number and
     * nickNumber.
     */
    public static List<Bean.Analysis> supportAnalysises() {
        return Stream.of(
                new Bean.Analysis("用户的id", "从用户对象中拿到用户id", "${%s|user.userId}"),
                new Bean.Analysis("用户昵称", "从用户对象中拿到用户昵称", "${%s|user.nick}"),
                new Bean.Analysis("用户编号", "从用户对象中拿到用户编号", "${%s|user.number}"),
                new Bean.Analysis("用户昵称(编号)", "从用户对象中拿到用户昵称（编号）", "${%s|user.nickNumber}")
        ).collect(Collectors.toList());
    }


}
