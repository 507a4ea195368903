package com.braletor.tdt.model.mq.require.user;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.require.bean.FieldFinder;
import com.braletor.trace.model.dbto.UserAllDbto;

/**
 * A lambda over UserAllDbto works as a FieldFinder, with get doing the type check.
 */
@FunctionalInterface
public interface UserFeildFinder extends FieldFinder {
    @Override
    default Object get(Object bean) {
        // Null fails this check as well.
        AssertUtil.assertSupport(bean instanceof UserAllDbto,
                "用户属性查询器只接受参数类型:%s,不接受参数类型:%s",
                UserAllDbto.class,
                bean);
        return query((UserAllDbto) bean);
    }

    /**
     * 查询
     */
    Object query(UserAllDbto user);

}
