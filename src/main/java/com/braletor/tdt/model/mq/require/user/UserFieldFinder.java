/*
 * Adapts the generic FieldFinder to UserAllDbto. get checks the bean's type and casts it, then
 * passes it to the single abstract query, so a lambda such as UserAllDbto::getNick can serve as a
 * finder.
 */
package com.braletor.tdt.model.mq.require.user;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.require.bean.FieldFinder;
import com.braletor.trace.model.dbto.UserAllDbto;

@FunctionalInterface
public interface UserFieldFinder extends FieldFinder{
	
	Object query(UserAllDbto user);

	@Override
	default Object get(Object bean) {

		// A null bean also fails this check, because instanceof is false for null.
		AssertUtil.assertSupport(bean instanceof UserAllDbto
				,"用户属性查询器只接受参数类型:%s,不接受参数类型:%s"
				,UserAllDbto.class,bean);
		
		return query((UserAllDbto)bean);
	}

}
