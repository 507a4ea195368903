/*
 * Database entity for an extra button on a site's user home navigation: a title, target URL, sort
 * priority, enabled flag, note and optional user access scheme ID. Its setters return this so
 * calls can be chained. It checks that the target URL is either an absolute URL with a scheme or a
 * path beginning with a slash. It can also fill a missing sort value from a supplier through
 * Judge.surePresentByFill. Status and sort values are read as primitives through the inherited
 * countUseStatus and countUseSorter.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.bean.desc.Desc;
import com.braletor.framework.util.function.Judge;
import com.braletor.tdt.model.able.site.SiteMarkedAble;

import java.util.Optional;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@DatabaseTransformObject
public class SiteNavigationUserHomeAttachButtonDbto extends AbstractDbtoEntity implements UseStatusOptional, SiteMarkedAble {
    /**
     * 商家ID
     */
    @Insertable(require = "商家ID")
    @Updatable(forbid = "商家ID")
    @Desc("商家ID")
    private Integer siteId;
    /**
     * 显示出来的名字
     */
    @Insertable(value = "显示出来的名字")
    @Updatable(value = "显示出来的名字")
    private String title;
    /**
     * 备注
     */
    @Updatable(suffice = "备注")
    @Desc("备注")
    private String marker;
    /**
     * 目标URL
     */
    @Insertable(value = "目标url")
    @Updatable(value = "目标url")
    private String targetUrl;
    /**
     * 使用优先顺序
     */
    @Updatable(suffice = "使用优先顺序")
    @Insertable(require = "使用优先顺序")
    private Double useSorter;
    /**
     * 使用状态
     */
    @Updatable(suffice = "使用状态")
    @Insertable(require = "使用状态")
    private Boolean useStatus;
    /**
     * 通过什么用户方案进行用户访问限制
     */
    @Updatable(suffice = "用户访问限制的方案id")
    @Desc("用户访问限制的方案id")
    private Integer userAccessSchemeId;

    @Override
    public Integer showSiteId() {
        return siteId;
    }

    public boolean showUseStatus() {
        // Passes the possibly null useStatus to the inherited countUseStatus to get a primitive
        // boolean.
        return countUseStatus(useStatus);
    }

    public double showUseSorter() {
        // Passes the possibly null useSorter to the inherited countUseSorter to get a primitive
        // double.
        return countUseSorter(useSorter);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns this for chaining, e.g. new
     * SiteNavigationUserHomeAttachButtonDbto().setSiteId(1).setTitle("Home").
     */
    public SiteNavigationUserHomeAttachButtonDbto setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public SiteNavigationUserHomeAttachButtonDbto setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public Double getUseSorter() {
        return useSorter;
    }

    public SiteNavigationUserHomeAttachButtonDbto setUseSorter(Double useSorter) {
        this.useSorter = useSorter;
        return this;
    }

    public Boolean getUseStatus() {
        return useStatus;
    }

    public SiteNavigationUserHomeAttachButtonDbto setUseStatus(Boolean useStatus) {
        this.useStatus = useStatus;
        return this;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public SiteNavigationUserHomeAttachButtonDbto setSiteId(Integer siteId) {
        this.siteId = siteId;
        return this;
    }

    public String getMarker() {
        return marker;
    }

    public SiteNavigationUserHomeAttachButtonDbto setMarker(String marker) {
        this.marker = marker;
        return this;
    }

    public Integer getUserAccessSchemeId() {
        return userAccessSchemeId;
    }

    public SiteNavigationUserHomeAttachButtonDbto setUserAccessSchemeId(Integer userAccessSchemeId) {
        this.userAccessSchemeId = userAccessSchemeId;
        return this;
    }

    public Boolean ifUSerAccessScheme() {
        // True exactly when userAccessSchemeId is non-null.
        return Optional.ofNullable((userAccessSchemeId != null)).orElse(false);
    }

    /**
     * URL检查
     */
    public Boolean verifyTargetUrl() {
        return Optional.ofNullable(targetUrl != null && (verifyUrl(targetUrl) || verifyRelativeUrl(targetUrl))).orElse(false);
    }

    public Boolean verifyUrl(String url) {
        AssertUtil.haveParams(url, "需要提供验证的URL参数");
        // Requires one or more letters, then "://", then any non-whitespace characters; matches()
        // tests the whole string, so leading or trailing spaces fail.
        String regEx = "[a-zA-Z]+://[^\\s]*";
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(url);
        return matcher.matches();
    }

    public Boolean verifyRelativeUrl(String url) {
        AssertUtil.haveParams(url, "需要提供验证的URL参数");
        // Accepts a leading slash followed by non-whitespace, e.g. "/a/b?x=1"; a lone "/" also
        // matches.
        String regEx = "/[^\\s]*";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(url);
        return matcher.matches();
    }

    public Optional<Double> surePresentDefaultSorter(Supplier<Double> elementSupplier) {
        // Passes this entity's useSorter getter and setter, together with the supplier, to
        // Judge.surePresentByFill and returns its Optional result.
        return Judge.surePresentByFill(this,
                SiteNavigationUserHomeAttachButtonDbto::getUseSorter,
                SiteNavigationUserHomeAttachButtonDbto::setUseSorter,
                elementSupplier
        );
    }
}
