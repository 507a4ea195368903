package com.braletor.trace.model.type;

/**
 * The status of a chat message: new messages start as unhandle
 */
public enum ChatContentStatusType {
    unhandle,//未处理
    handled;//已处理
}
