package com.braletor.trace.model.type;

/**
 * 聊天消息的状态: new messages start as unhandle
 */
public enum ChatContentStatusType {
    unhandle,//未处理
    handled;//已处理
}
