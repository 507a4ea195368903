package com.braletor.tdt.model.mq.require.invite;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.require.bean.FieldFinder;
import com.braletor.trace.model.dbto.InviteCodeDbto;

/**
 * Only query is abstract, so a lambda over InviteCodeDbto works as a FieldFinder.
 */
@FunctionalInterface
public interface InviteFeildFinder extends FieldFinder {
    @Override
    default Object get(Object bean) {
        // A null bean fails this instanceof check too.
        AssertUtil.assertSupport(bean instanceof InviteCodeDbto,
                "用户属性查询器只接受参数类型:%s,不接受参数类型:%s",
                InviteCodeDbto.class,
                bean);
        return query((InviteCodeDbto) bean);
    }

    /**
     * 查询
     */
    Object query(InviteCodeDbto inviteCode);

}
