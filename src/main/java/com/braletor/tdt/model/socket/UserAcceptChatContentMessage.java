/*
 * Socket message of type chat.user.accept that carries one chat content record; MessageType fixes
 * its type by class.
 */
package com.braletor.tdt.model.socket;

import com.braletor.trace.model.dbto.NoticeMessageChatContentDbto;

/**
 * 用户 聊天内容接受 消息
 * 
 *
 */
public class UserAcceptChatContentMessage extends SiteClientJsonMessage {
	
	private NoticeMessageChatContentDbto content;

	public NoticeMessageChatContentDbto getContent() {
		return content;
	}

	public void setContent(NoticeMessageChatContentDbto content) {
		this.content = content;
	}

}
