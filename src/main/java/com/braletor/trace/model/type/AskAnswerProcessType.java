package com.braletor.trace.model.type;

/**
 * 问答的处理进度
 */
public enum AskAnswerProcessType {
    unhandle,//未处理
    handled;//已处理
}
