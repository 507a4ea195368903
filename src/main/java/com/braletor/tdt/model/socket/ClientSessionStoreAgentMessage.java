package com.braletor.tdt.model.socket;

import java.util.Map;

/**
 * 会话保存代理参数消息: the client hands the agent parameters the socket session keeps.
 */
public class ClientSessionStoreAgentMessage extends SiteClientJsonMessage {

	private Map<String, String> agentParams;

	public Map<String, String> getAgentParams() {
		return agentParams;
	}

	public void setAgentParams(Map<String, String> agentParams) {
		this.agentParams = agentParams;
	}
}
