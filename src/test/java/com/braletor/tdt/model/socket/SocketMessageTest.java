/*
 * Exercises the socket message model. SiteClientJsonMessage.fromJson reads messageType from the
 * JSON and builds the subclass registered for that key in MessageType, and toJson writes it back
 * out. fillSessionFeature and followTrace stamp session and trace fields onto an outgoing message.
 * The remaining tests cover refusal of missing or unknown types and the MessageType lookups by key
 * and by class.
 */
package com.braletor.tdt.model.socket;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.web.response.ErrorBody;

class SocketMessageTest {

    @Test
    void clientJsonIsDispatchedToItsRegisteredClass() {
        // Maps each of the six registered dotted keys to its class. Each key is parsed, then its
        // class, key and clientTraceId are checked.
        Map<String, Class<?>> expected = Map.of("chat.user.accept", UserAcceptChatContentMessage.class, "chat.user.send", UserSendChatContentMessage.class,
                "session.store.token", UserSessionTokenMessage.class, "session.store.agent", ClientSessionStoreAgentMessage.class,
                "chat.session.unhandle", UserUnhandleChatSessionMessage.class, "error", ErrorResponseMessage.class);
        expected.forEach((key, clazz) -> {
            SiteClientJsonMessage message = SiteClientJsonMessage.fromJson("{\"messageType\":\"" + key + "\",\"clientTraceId\":\"t1\"}");
            assertSame(clazz, message.getClass());
            assertEquals(key, message.getMessageType().key());
            assertEquals("t1", message.getClientTraceId());
        });
        // Nested content reads createDate from epoch milliseconds and keeps siteId on the way back
        // out.
        UserSendChatContentMessage send = (UserSendChatContentMessage) SiteClientJsonMessage.fromJson(
                "{\"messageType\":\"chat.user.send\",\"content\":{\"siteId\":5,\"messageId\":\"m1\",\"createDate\":1700000000000}}");
        assertEquals(new Date(1700000000000L), send.getContent().getCreateDate());
        assertEquals(5, send.getContent().getSiteId());
        assertTrue(send.toJson().contains("\"siteId\":5"), send.toJson());
        assertEquals("tk", ((UserSessionTokenMessage) SiteClientJsonMessage.fromJson("{\"messageType\":\"session.store.token\",\"token\":\"tk\"}")).getToken());
    }

    @Test
    void missingAndUnknownTypesAreRefused() {
        // A missing messageType gives status noReq. An unknown one gives illParam and lists the
        // supported keys in registration order.
        BadReqException missing = assertThrows(BadReqException.class, () -> SiteClientJsonMessage.fromJson("{}"));
        assertEquals(Status.BadReq.noReq, missing.getStatus());
        assertEquals("没有传对应的messageType参数", missing.getMessage());
        // "chatUserSend" is the enum constant's name, not its key, so it is refused: lookup goes
        // by key only.
        BadReqException unknown = assertThrows(BadReqException.class, () -> SiteClientJsonMessage.fromJson("{\"messageType\":\"chatUserSend\"}"));
        assertEquals(Status.BadReq.illParam, unknown.getStatus());
        assertEquals("找不到参数messageType:[chatUserSend]对应的处理类,目前支持的是[chat.user.accept, chat.user.send, session.store.token, session.store.agent, chat.session.unhandle, error]",
                unknown.getMessage());
    }

    @Test
    void writtenMessagesReadBackEqual() {
        UserSendChatContentMessage send = new UserSendChatContentMessage();
        com.braletor.trace.model.dbto.NoticeMessageChatContentDbto content = new com.braletor.trace.model.dbto.NoticeMessageChatContentDbto();
        content.setMessageId("m1");
        content.setCreateDate(new Date(1700000000000L));
        send.setContent(content);
        send.setClientTraceId("t1");
        // The written JSON carries the messageType key although it was never set by hand, since it
        // comes from the message class.
        String json = send.toJson();
        assertTrue(json.contains("\"messageType\":\"chat.user.send\""), json);
        assertTrue(json.contains("\"createDate\":1700000000000"), json);
        UserSendChatContentMessage back = (UserSendChatContentMessage) SiteClientJsonMessage.fromJson(json);
        // Parsing and rewriting gives identical JSON, so the field order is stable across a round
        // trip.
        assertEquals(json, back.toJson());
        assertEquals(MessageType.chatUserSend, back.getMessageType());
    }

    @Test
    void messagesAreStampedWithTheirSessionAndTrace() {
        UserSendChatContentMessage old = new UserSendChatContentMessage();
        old.setClientTraceId("t1");
        // fillSessionFeature takes site id, client id, connect id and user id in that order.
        // followTrace copies clientTraceId from the message being answered. Both return the
        // message, so the calls chain.
        SiteClientJsonMessage error = new ErrorResponseMessage().setError(new ErrorBody("noData", "没有数据")).fillSessionFeature(1, "c", "k", 9).followTrace(old);
        assertEquals(Arrays.asList(1, "c", "k", 9, "t1"), Arrays.asList(error.getSiteId(), error.getClientId(), error.getConnectId(), error.getUserId(), error.getClientTraceId()));
        // The exact string pins both the nested error body and the top-level field order.
        assertEquals("{\"error\":{\"status\":\"noData\",\"message\":\"没有数据\"},\"clientTraceId\":\"t1\",\"connectId\":\"k\",\"messageType\":\"error\",\"siteId\":1,\"userId\":9,\"clientId\":\"c\"}",
                error.toJson());
    }

    @Test
    void registryLooksUpByKeyAndClass() {
        // fromKey returns empty for null, and matchKey is case-sensitive, so "Error" does not
        // match "error".
        assertEquals(Optional.of(MessageType.chatSessionUnhandle), MessageType.fromKey("chat.session.unhandle"));
        assertEquals(Optional.empty(), MessageType.fromKey(null));
        assertEquals(Optional.of(MessageType.error), MessageType.fromClass(ErrorResponseMessage.class));
        assertTrue(MessageType.sessionStoreAgent.matchClass(ClientSessionStoreAgentMessage.class));
        assertFalse(MessageType.error.matchKey("Error"));
        // There are six keys, and each message constructor presets its own type.
        assertEquals(6, MessageType.showKeys().size());
        assertEquals(MessageType.chatUserAccept, new UserAcceptChatContentMessage().getMessageType());
        assertEquals(MessageType.sessionStoreToken, new UserSessionTokenMessage().getMessageType());
    }
}
