package com.braletor.trace.model.type;

/**
 * 聊天消息的内容类型
 */
public enum ChatContentType {
    text,//文字
    image;//图片
}
