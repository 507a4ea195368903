/*
 * Socket message of type chat.user.send that carries one chat content record; fromJson parses into
 * this class when the key is chat.user.send.
 */
package com.braletor.tdt.model.socket;

import com.braletor.trace.model.dbto.NoticeMessageChatContentDbto;

/**
 * 用户发送聊天内容消息
 * 
 *
 */
public class UserSendChatContentMessage extends SiteClientJsonMessage {
	
	private NoticeMessageChatContentDbto content;

	public NoticeMessageChatContentDbto getContent() {
		return content;
	}

	public void setContent(NoticeMessageChatContentDbto content) {
		this.content = content;
	}

}
