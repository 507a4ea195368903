package com.braletor.tdt.model.socket;

import java.util.Map;

/**
 * The message that stores agent params in the session: the client hands the agent parameters the socket session keeps.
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
