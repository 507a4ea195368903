/*
 * Names positions on mobile or mini-program pages and links each one to the AwakeTargetContentType
 * it jumps to. showStatices picks other, index and goodsList. showStaticesUrls turns each of these
 * into a position name plus a url, built by createHtml5UrlMap with an empty value and added to the
 * given host.
 */
package com.braletor.tdt.model.type;

import com.braletor.framework.model.flag.EnumTypeShower;
import com.braletor.framework.util.params.MapParams;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 小程序,或,移动端的一些位置
 */
public enum PhonePagePostionType implements EnumTypeShower<PhonePagePostionType> {
    other("其他", AwakeTargetContentType.index, "其他的页面，也就是指定页面以外的页面"),// 展示在其他的位置处
    index("首页", AwakeTargetContentType.index, "首页起始页面"),// 展示在首页
    subject("专题页", AwakeTargetContentType.index, "某个主题页面"),// 展示在某个专题/微页面处
    goodsList("商品列表", AwakeTargetContentType.goods, "商品列表页面"),// 展示在商品列表处
    oneGoods("某商品详情", AwakeTargetContentType.goods, "某个商品详情页面");// 展示在某个商品详情处
    private String title;
    /**
     * Jump target for this position; several positions share one, for example other, index and
     * subject all point to index.
     */
    private AwakeTargetContentType target;
    private String desc;

    PhonePagePostionType(String title, AwakeTargetContentType target, String desc) {
        this.title = title;
        this.target = target;
        this.desc = desc;
    }

    public String title() {
        return title;
    }

    public String desc() {
        return desc;
    }

    public AwakeTargetContentType target() {
        return target;
    }

    /**
     * 匹配当前的postion 是不是这个类型的
     *
     * @param postion
     * @return
     */
    public boolean matchPostion(PhonePagePostionType postion) {
        // Compares enum constants, so a null argument gives false.
        return this.equals(postion);
    }

    public void fillFieldToMap(Map<String, Object> map) {
        map.put("title", title());
        map.put("desc", desc());
        map.put("target", target());
        map.put("targets", AwakeTargetContentType.chat.showFieldMaps());
    }

    /**
     * 为了能够有封装, 先返回主要的几个展示静态的用于测试用的
     *
     * @return
     */
    public static List<PhonePagePostionType> showStatices() {
        return Stream.of(
                other,
                index,
                goodsList
        ).collect(Collectors.toList());
    }

    /**
     * 获得当前的这个字符串 跳转的url链接,为了方便配置用的
     *
     * @param host 主机，跳转链接的地址
     * @return
     */
    public static List<Map<String, String>> showStaticesUrls(String host) {
        return showStatices().stream().map(type -> {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("postion", type.name());
            // Passing null makes createHtml5UrlMap use an empty value, so each pair holds the
            // target key with nothing after it.
            map.put("url", type.createHtml5UrlMap(null).toUrlParams(host));// 获得对应的跳转地址url
            return map;
        }).collect(Collectors.toList());
    }

    /**
     * 创建对应的html5链接,放到对应的页面上
     * @param args
     * @return
     */
    public MapParams createHtml5UrlMap(Object args) {
        // Uses the target's enum name as the key rather than actionKey; for every
        // AwakeTargetContentType constant the two strings are equal, so this builds the same pair
        // as the target's createParamItemMap.
        return MapParams.build(this.target().name(), Optional.ofNullable(args).map(Object::toString).orElse(""));
    }
}
