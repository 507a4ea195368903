/*
 * Lists the parameters that a poster or invite image template can read, each with a title, a
 * sample value and a description. fillFieldToMap exposes these three fields for display.
 * createMapParamsExample gathers every sample into one map keyed by constant name, which gives a
 * full set of test values for a template.
 */
package com.braletor.tdt.model.type;

import com.braletor.framework.model.flag.EnumTypeShower;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 邀请图片,海报图片模板的,参数类型,也就是说,我传入什么参数给你,你可以读取到
 */
public enum InviteTemplateParamType implements EnumTypeShower<InviteTemplateParamType> {
    siteName("当前平台/站点的名字", "某某某平台", "当前平台/站点的名字"),
    inviterHonor("推荐人的头衔", "推荐人的头衔示例", "推荐人的头衔"),
    inviterName("推荐人的名字", "推荐人的名字示例", "推荐人的名字"),
    inviterHead("推荐人的头像", "https://static.example/file/1/201901/23/20190123202126684305952.png", "推荐人的头像url"),
    inviterQrcode("推荐二维码", "https://static.example/file/1/201901/23/20190123202126626536817.png", "推荐二维码url"),
    targetPhoto("目标内容照片", "https://cdn.example/file/1/201910/11/20191011203121567506317.jpg", "目标内容照片url"),
    targetHeightPhoto("目标内容照片中高瘦的", "https://cdn.example/file/1/201910/14/20191014214126833564015.jpg", "目标内容照片中高瘦的"),
    targetSquarePhoto("目标内容照片中正方形的", "https://cdn.example/file/1/201910/14/20191014214127179525480.jpg", "目标内容照片中正方形的"),
    targetWidthPhoto("目标内容照片中矮胖的", "https://cdn.example/file/1/201910/14/20191014214127898386576.jpg", "目标内容照片中矮胖的"),
    targetFlatPhoto("目标内容照片中扁形的", "https://cdn.example/file/1/201910/14/20191014214126101814950.jpg", "目标内容照片中扁形的"),
    targetTitle("目标内容的标题", "目标内容的标题示例", "目标内容的标题"),
    targetSubTitle("目标内容的子标题", "目标内容的子标题示例", "目标内容的子标题"),
    ;

    private String title;
    /**
     * Sample value shown for the parameter: a url for the image parameters and plain text for the
     * others.
     */
    private String example;
    private String desc;

    InviteTemplateParamType(String title, String example, String desc) {
        this.title = title;
        this.example = example;
        this.desc = desc;
    }

    public String title() {
        return this.title;
    }

    public String example() {
        return this.example;
    }

    public String desc() {
        return this.desc;
    }

    @Override
    public void fillFieldToMap(Map<String, Object> map) {
        map.put("title", title());
        map.put("desc", desc());
        map.put("example", example());
    }

    public static Map<String, Object> createMapParamsExample() {
        // Collectors.toMap rejects duplicate keys and null values; the constant names are unique
        // and every example is a non-null literal, so the result holds one entry for each of the
        // twelve constants.
        return Stream.of(values()).collect(Collectors.toMap(InviteTemplateParamType::name, InviteTemplateParamType::example));
    }
}
