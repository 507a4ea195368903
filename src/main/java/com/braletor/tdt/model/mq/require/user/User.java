/*
 * Builds ParamFieldPair entries that bind an expression key such as "user.nick" to a fixed user id
 * and a UserFieldFinder that reads one value from a UserAllDbto. create checks the id, wraps it in
 * a ParamSupplier lambda and pairs it with the finder. showAllItems lists one pair per expression,
 * all bound to id 1.
 */
package com.braletor.tdt.model.mq.require.user;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.require.bean.ParamFieldPair;
import com.braletor.framework.util.require.bean.ParamSupplier;
import com.braletor.trace.model.dbto.UserAllDbto;

import java.util.Arrays;
import java.util.List;

//@formatter:off
public interface User {
	
	/**
	 * create rejects a null id through assertSupport before building the pair, so the supplier it
	 * builds never returns null.
	 */
	static ParamFieldPair create(String expression , Integer id , UserFieldFinder finder) {
		AssertUtil.assertSupport(id != null ,"参数用户id不能为空");
		ParamSupplier paramSupplier = () -> id;
		return new ParamFieldPair(expression , paramSupplier , finder);
	}
	
	static ParamFieldPair nick(Integer id) {
		return create("user.nick" , id , UserAllDbto::getNick);
	}
	
	@Deprecated
	static ParamFieldPair nickNumber(Integer id) {
		return create("user.nickNumber" , id , user -> {
			// Joins nick and member number, so nick "tom" and member number "007" give "tom(007)".
			return String.format("%s(%s)" , user.getNick() , user.getMemberNo());
		});
	}
	
	static ParamFieldPair number(Integer id) {
		return create("user.number" , id , UserAllDbto::getMemberNo);
	}
	
	static List<ParamFieldPair> showAllItems() {
		// Every pair in the returned list is bound to id 1, in the order nickNumber, nick, number.
		int userId = 1;
		return Arrays.asList(
				nickNumber(userId)
				,nick(userId)
				,number(userId)
			);
	}
}
//@formatter:on
