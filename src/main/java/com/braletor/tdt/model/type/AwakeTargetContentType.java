/*
 * Defines the jump targets a front-end link can carry, each written as a key=value pair through
 * MapParams and added to a url. Each constant holds whether its value is needed, the key, a title
 * and a description. requireKey and notRequireKey read the first field, createParamItemMap and its
 * variants build the pair, and fillFieldToMap exposes the fields for display. showExamples builds
 * one sample url per constant, and two for chat.
 */
package com.braletor.tdt.model.type;

import com.braletor.framework.model.flag.EnumTypeShower;
import com.braletor.framework.util.params.MapParams;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * 通过前端协议,给予用户按照某个业务类型,跳转到对应的页面
 * 以key=value的形式表现,然后分割进行拼装
 */
public enum AwakeTargetContentType implements EnumTypeShower<InviteTemplateParamType> {
    home(Optional.of(false), "home", "用户中心", "我的中心，个人中心"),// 首页的很多页面
    index(Optional.of(false), "index", "商城首页", "首页"), // 商城首页的,呵呵呵~
    chat(Optional.empty(), "chat", "聊天页", "聊天页"), // 聊天页面, 展现聊天界面
    user(Optional.of(true), "user", "指定用户首页", "指定用户首页"), // 用户首页
    goods(Optional.empty(), "goods", "指定商品页", "指定商品页"), // 商品页面
    subject(Optional.of(true), "subject", "指定专题页", "指定专题页/微页面"), // 专题页面/微页面
    search(Optional.empty(), "search", "执行搜索", "执行搜索"), // 跳转到搜索页面,而且搜索词为 查询的值
    notice(Optional.of(true), "notice", "某个通知", "查询某个通知"), // 跳转到某个通知
    askAnswer(Optional.of(true), "askAnswer", "问答寄存处理", "处理对应的问答寄存"), // 问答寄存, 寄存留言的链接
    depositUrl(Optional.of(true), "depositUrl", "寄存链接", "寄存链接,把长链接转短链接"), // 寄存链接,把长链接转短链接
    ;

    /**
     * Has three states: empty for chat, goods and search, false for home and index, and true for
     * the rest; requireKey treats empty as false, while fillFieldToMap writes it as null, so the
     * three states stay distinct there.
     */
    private Optional<Boolean> useKey;// 判定该key,是否需要使用key
    private String actionKey;// 默认取值的key
    private String title;// 类型描述
    private String desc;// 描述

    public Optional<Boolean> useKey() {
        return useKey;
    }

    public String actionKey() {
        return actionKey;
    }

    public String desc() {
        return desc;
    }

    public String title() {
        return title;
    }

    public boolean notRequireKey() {
        return !requireKey();
    }

    public boolean requireKey() {
        return useKey.orElse(false);
    }

    AwakeTargetContentType(Optional<Boolean> useKey, String actionKey, String title, String desc) {
        this.useKey = useKey;
        this.actionKey = actionKey;
        this.title = title;
        this.desc = desc;
    }

    /**
     * 使用actionKey 来创晃
     *
     * @param value
     * @return
     */
    public MapParams createParamItemMap(Object value) {
        // A null value becomes an empty string and anything else goes through toString, so
        // createParamItemMap(null) and createParamItemMap("") build the same pair.
        return MapParams.build(actionKey(), Optional.ofNullable(value).map(Object::toString).orElse(""));
    }

    /**
     * 使用actionKey 来创晃,但是不需要含有任何的值
     *
     * @return
     */
    public MapParams createNotParamItemMap() {
        // Builds the same pair as createParamItemMap(null), with the key and an empty value.
        return MapParams.build(actionKey(), "");
    }

    /**
     * 使用一个参数,增加到一个url中
     *
     * @param url
     * @return
     */
    public String createNotParamItemUrl(String url) {
        return createNotParamItemMap().toUrlParams(url);
    }

    /**
     * 格式化出对应的参数
     *
     * @param value
     * @return key=yyyy 这种格式的
     */
    public String createParamItem(Object value) {
        return createParamItemMap(value).toUrlParams();
    }

    /**
     * 为展示使用方法提供样子,
     *
     * @param userHost  链接文本
     * @param goodsId   商品id
     * @param userId    用户id
     * @return
     */
    public static Map<String, AwakeTargetContentType> showExamples(String userHost, String goodsId, String userId) {
        Map<String, AwakeTargetContentType> examples = new HashMap<>();
        // Keys are the generated urls, so the map has no order, and a later put replaces an
        // earlier one that yields the same url; with an empty userId the two chat lines below
        // collapse into one entry.
        examples.put(home.createParamItemMap("").toUrlParams(userHost), home);
        examples.put(index.createParamItemMap("").toUrlParams(userHost), index);
        examples.put(chat.createParamItemMap("").toUrlParams(userHost), chat);
        examples.put(chat.createParamItemMap(userId).toUrlParams(userHost), chat);

        examples.put(user.createParamItemMap(userId).toUrlParams(userHost), user);
        examples.put(goods.createParamItemMap(goodsId).toUrlParams(userHost), goods);
        examples.put(search.createParamItemMap("关键词").toUrlParams(userHost), search);
        examples.put(notice.createParamItemMap("scene").toUrlParams(userHost), notice);
        examples.put(subject.createParamItemMap("关键词").toUrlParams(userHost), subject);
        examples.put(askAnswer.createParamItemMap("key").toUrlParams(userHost), askAnswer);
        examples.put(depositUrl.createParamItemMap("key").toUrlParams(userHost), depositUrl);

        return examples;
    }

    public void fillFieldToMap(Map<String, Object> map) {
        map.put("useKey", useKey.orElse(null));
        map.put("key", actionKey());
        map.put("desc", desc());
        map.put("title", title());
    }
}
