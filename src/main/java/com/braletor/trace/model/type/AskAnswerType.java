package com.braletor.trace.model.type;

/**
 * 问答的类型
 */
public enum AskAnswerType {
    ask,//提问
    answer;//回答
}
