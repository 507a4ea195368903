package com.braletor.trace.model.type;

/**
 * valueOf matches these lowercase-led names exactly, so keep their spelling.
 */
public enum WeixinAppServerType {
    miniApp,//小程序
    server,//服务号
    phoneApp;//手机应用
}
