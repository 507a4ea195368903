/*
 * Socket message of type chat.session.unhandle that carries an overview of a user's unhandled chat
 * sessions.
 */
package com.braletor.tdt.model.socket;

import com.braletor.trace.model.dto.ChatUnhandleOverviewDto;

/**
 * 
 * 发往用户未解决的聊天会话的消息
 * 
 *
 */
public class UserUnhandleChatSessionMessage extends SiteClientJsonMessage {
	
	private ChatUnhandleOverviewDto unhandle;

	public ChatUnhandleOverviewDto getUnhandle() {
		return unhandle;
	}

	public void setUnhandle(ChatUnhandleOverviewDto unhandle) {
		this.unhandle = unhandle;
	}
}
