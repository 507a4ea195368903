package com.braletor.tdt.model.mq.require.invite;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.require.bean.ParamFieldPair;
import com.braletor.framework.util.require.bean.ParamSupplier;
import com.braletor.trace.model.dbto.InviteCodeDbto;

import java.util.Arrays;

/**
 * The name of an invite code, looked up by the user and the invite channel.
 */
public interface Invite {

	/**
	 * The supplier gives the key [userId, channelKey], and the finder reads the name of the invite
	 * code looked up by it.
	 */
	static ParamFieldPair name(Integer userId, Integer channelKey) {
		AssertUtil.assertSupport(userId != null && channelKey != null, "参数用户id和渠道不能为空");
		ParamSupplier paramSupplier = () -> Arrays.asList(userId, channelKey);
		InviteFeildFinder finder = InviteCodeDbto::getName;
		return new ParamFieldPair("invite.name", paramSupplier, finder);
	}
}
