/*
 * Enum of WeChat service account menu button kinds; each constant stores the key string WeChat
 * uses for that event type.
 */
package com.braletor.tdt.model.type.weixin;

/**
 * 微信服务号事件类型
 */
public enum WeixinServerButtonType {

    /**
     * 点击微信事件
     */
    click("click"),

    /**
     * 跳转外部url的事件
     */
    link("view"),

    /**
     * 扫码之接事件
     */
    readQrcode("scancode_push"),

    /**
     * 弹出微信阅读QRCODE窗口
     */
    readQrcodeWait("scancode_waitmsg"),

    /**
     * 弹出微信拍照窗口
     */
    shot("pic_sysphoto"),

    /**
     * 弹出微信相册窗口
     */
    album("pic_photo_or_album"),

    /**
     * 上传用户图片
     */
    sendPhotos("pic_weixin"),

    /**
     * 上传用户地址
     */
    location("location_select"),
    ;

    public static void showDoc1() {
    }

    public static void showDoc2() {
    }

    /**
     * The WeChat-side key, which can differ from the constant name: link stores "view".
     */
    private String weixinKey;

    WeixinServerButtonType(String weixinKey) {
        this.weixinKey = weixinKey;
    }

}
