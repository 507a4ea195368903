/*
 * Maps each socket message type key to its SiteClientJsonMessage subclass in both directions.
 * fromKey resolves an incoming key to a class for parsing, fromClass gives a message object its
 * default type, and showKeys lists all keys for error text. Gson writes each constant under its
 * SerializedName, which here equals its key.
 */
package com.braletor.tdt.model.socket;

import com.braletor.framework.util.function.PredicateSpread;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 消息类型
 * 
 */
public enum MessageType {
	//@formatter:off
	/**
	 * 用户接受了聊天内容
	 */
	@SerializedName("chat.user.accept")
	chatUserAccept("chat.user.accept" , UserAcceptChatContentMessage.class)
	,
	/**
	 * 用户发送了聊天内容
	 */
	@SerializedName("chat.user.send")
	chatUserSend("chat.user.send" , UserSendChatContentMessage.class)
	,
	/**
	 * 会话保存token
	 */
	@SerializedName("session.store.token")
	sessionStoreToken("session.store.token" , UserSessionTokenMessage.class)
	,
	/**
	 * 会话保存代理参数
	 */
	@SerializedName("session.store.agent")
	sessionStoreAgent("session.store.agent" , ClientSessionStoreAgentMessage.class)
	,
	/**
	 * 用户未解决的聊天会话
	 */
	@SerializedName("chat.session.unhandle")
	chatSessionUnhandle("chat.session.unhandle" , UserUnhandleChatSessionMessage.class)
	,
	/**
	 * 错误提示消息
	 */
	@SerializedName("error")
	error("error" , ErrorResponseMessage.class)
	
	;
	//@formatter:on

	private String key;
	private Class<? extends SiteClientJsonMessage> clazz;
	private MessageType(String key , Class<? extends SiteClientJsonMessage> clazz) {
		this.key = key;
		this.clazz = clazz;
	}
	public String key() {
		return key;
	}

	public Class<? extends SiteClientJsonMessage> clazz() {
		return clazz;
	}
	
	/**
	 * Compares starting from this.key, so a null argument gives false rather than an exception.
	 */
	public boolean matchKey(String key) {
		return this.key.equals(key);
	}
	
	public boolean matchClass(Class<? extends SiteClientJsonMessage> clazz) {
		return this.clazz.equals(clazz);
	}

	/**
	 * Scans the constants in declaration order and returns the first match: "chat.user.send" gives
	 * chatUserSend, while an unknown or null key gives an empty Optional.
	 */
	public static Optional<MessageType> fromKey(String typeKey) {
		return Stream.of(MessageType.values())
				.filter(PredicateSpread.<MessageType,String>matchTest(MessageType::matchKey ,typeKey ))
				.findFirst();
	}
	
	/**
	 * A class with no constant gives an empty Optional, and so does a subclass of a listed class,
	 * because Class.equals matches only the exact class.
	 */
	public static Optional<MessageType> fromClass(Class<? extends SiteClientJsonMessage> clazz) {
		return Stream.of(MessageType.values())
				.filter(PredicateSpread.<MessageType,Class<? extends SiteClientJsonMessage>>matchTest(MessageType::matchClass ,clazz ))
				.findFirst();
	}
	
	/**
	 * Keys come out in declaration order, so the first is "chat.user.accept" and the last is
	 * "error".
	 */
	public static List<String> showKeys() {
		return Stream.of(MessageType.values())
				.map(MessageType::key)
				.collect(Collectors.toList());
	}
}
