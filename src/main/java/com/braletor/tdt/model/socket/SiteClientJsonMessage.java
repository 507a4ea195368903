/*
 * Base for JSON messages exchanged with site clients over a socket. fromJson reads the messageType
 * property from raw JSON, finds the matching class through MessageType and lets Gson build that
 * subclass. toJson writes the message back with the same Gson setup. Each instance also carries
 * trace, connection, site, user and client ids, which fillSessionFeature and followTrace each set
 * in a single call and return this for chaining.
 */
package com.braletor.tdt.model.socket;

import com.braletor.framework.core.exception.BusyException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.string.GsonUtil;
import com.braletor.framework.util.string.JsonEditUtil;

import java.util.Optional;

/**
 * 网站客户端json消息包
 * 
 *
 */
public abstract class SiteClientJsonMessage {
	
	/**
	 * Equals the name of the messageType field, so the property read by fromJson is the same one
	 * toJson writes out.
	 */
	public static final String messageTypeKey = "messageType";
	
	/**
	 * 客户端追踪id
	 */
	private String clientTraceId;
	/**
	 * 连接id
	 */
	private String connectId;
	/**
	 * 信息类型 , 默认class的类型
	 */
	private MessageType messageType = MessageType.fromClass(this.getClass())
			.orElseThrow(() -> new BusyException(Status.Busy.fatalBug
					, "不支持这个类%s" , getClass()));
	
	/**
	 * 站标识
	 */
	private Integer		siteId;
	/**
	 * 用户id
	 */
	private Integer		userId;
	/**
	 * 客户端id
	 */
	private String		clientId;
	
	
	public MessageType getMessageType() {
		return messageType;
	}
	
	public void setMessageType(MessageType messageType) {
		this.messageType = messageType;
	}
	public String getClientTraceId() {
		return clientTraceId;
	}
	public void setClientTraceId(String clientTraceId) {
		this.clientTraceId = clientTraceId;
	}
	public Integer getSiteId() {
		return siteId;
	}
	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	
	public String getConnectId() {
		return connectId;
	}
	public void setConnectId(String connectId) {
		this.connectId = connectId;
	}
	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public static SiteClientJsonMessage fromJson(String messageJson) {
		// If the property is absent, typeKey is null and the request is rejected with noReq.
		String typeKey = JsonEditUtil.getJsonMapNamespaceValue(messageJson , messageTypeKey);
		
		AssertUtil.assertNoBadReq(typeKey != null
				, Status.BadReq.noReq
				, "没有传对应的%s参数"
				, messageTypeKey);
		
		// A known key such as "error" selects ErrorResponseMessage. An unknown key fails with
		// illParam, and the error lists every supported key.
		Optional<MessageType> typeOptional = MessageType.fromKey(typeKey);
		
		AssertUtil.assertNoBadReq(typeOptional.isPresent()
				, Status.BadReq.illParam
				, "找不到参数%s:[%s]对应的处理类,目前支持的是%s"
				, messageTypeKey
				, typeKey
				, MessageType.showKeys());
		
		// Gson deserializes straight into the concrete class chosen from the key, using the same
		// Gson setup as toJson.
		SiteClientJsonMessage message = GsonUtil.buildMilliSecondDateGson().fromJson(messageJson , typeOptional.get().clazz());
		
		return message;
	}
	
	public String toJson() {
		return GsonUtil.buildMilliSecondDateGson().toJson(this);
	}
	
	/**
	 * 填充会话特性,客户端请见到socketsession和客户端参数换成数据
	 * 
	 * @param siteId 站id
	 * @param clientId 客户端id
	 * @param connectId 连接id
	 * @param userId 用户id
	 */
	public SiteClientJsonMessage fillSessionFeature(Integer siteId , String clientId , String connectId, Integer userId) {
		// Overwrites all four session fields, even with null values.
		this.siteId = siteId;
		this.clientId = clientId;
		this.userId = userId;
		this.connectId = connectId;
		return this;
	}

	/**
	 * Copies only clientTraceId from oldMessage, which must not be null; every other field stays
	 * as it is.
	 */
	public SiteClientJsonMessage followTrace(SiteClientJsonMessage oldMessage) {
		clientTraceId = oldMessage.clientTraceId;
		return this;
	}

}
