package com.braletor.tdt.model.type;

/**
 * 唤醒目标的来源, 比如, 页面入口, 路由入口, 免登录绑定入口 等
 * 唤醒目标的来源: 是客户端发起的,比如传入了什么字符串过来, 那么协议转换程序, 必须要将其转换成对应的可以进行跳转的类型
 */
public enum AwakeClientTargetType {
    /**
     * Strings sent by the client must be converted to one of these values before a jump can be
     * built.
     */
    index, // 首页
    home,// 用户中心
    chat,// 聊天页面
    user,// 用户个人页面,用户头像一类的跳转
    userMall,// 个人微商城
    pcard,// pcard引用页....
    album,// 相册引用
    special,// 特殊的定制页面。。。
    activity,// 促销活动类
    space,// 空间页
    company,// 店铺头像等(商家用户)
    askAnswer,// 问答模块的回复等动作
    page,// h5定制页面
}
