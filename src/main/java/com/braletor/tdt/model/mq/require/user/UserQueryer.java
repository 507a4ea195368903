/*
 * Adapts the generic Queryer to look up a UserAllDbto by id. The Object overload accepts an
 * Integer directly or a numeric String, and throws BusyException for anything else.
 */
package com.braletor.tdt.model.mq.require.user;

import com.braletor.framework.core.exception.BusyException;
import com.braletor.framework.util.require.bean.Queryer;
import com.braletor.trace.model.dbto.UserAllDbto;

@FunctionalInterface
public interface UserQueryer extends Queryer {
	
	UserAllDbto query(Integer id);

	default Object query(Object param) {
		if (param instanceof Integer) {
			return query((Integer) param);
		} else if (param instanceof String) {
			try {
				// The string "12" becomes 12, while "abc" throws NumberFormatException, which is
				// rethrown as a BusyException naming the value.
				return query(Integer.parseInt((String) param));
			}catch (NumberFormatException e) {
				throw new BusyException("出现参数:[%s]不能转成用户id的情况" , param);
			}
		}
		
		// This is reached for null and for any other type, not only for an empty parameter.
		throw new BusyException("%s查询时参数为空" , UserQueryer.class);
	}
}
