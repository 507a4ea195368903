/*
 * Goods record holding a price, links, a mapper key, a JSON detail string, a distribution status
 * and team and retail level triggers. The special methods derive flags from nullable fields.
 * ifDistributeWork and ifSiteDelete treat null as off, while distributeIndex requires distribute
 * to be set. The record exposes its own id through HaveGoodsIdAble, so code written against that
 * interface can read it like other goods-linked records.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveGoodsIdAble;
import com.braletor.trace.model.type.DistributeStatusType;

import java.util.Optional;

@DatabaseTransformObject
public class GoodsDbto extends DbtoEntity implements HaveGoodsIdAble {

    private static final long serialVersionUID = 8692103734667099319L;

    /**
     * Pattern with positional placeholders {0}, {1} and {2} in java.text.MessageFormat style. The
     * placeholders are filled elsewhere, and the fixed parts and commas must keep their positions.
     */
    public static final String fillFromGoodsDataFormat = "merge,{0},{1},goodses,id,{2}";

    private String name;
    private Integer price;
    private String desc;
    private String accessUrl;
    private String mapperKey;
    private String jsonDetail;
    private String adminUrl;
    private DistributeStatusType distribute;
    private Integer triggerTeamLevel;
    private Integer triggerRetailLevel;
    private String goodsCover;
    /**
     * A null value reads as not deleted through ifSiteDelete and ifNotSiteDelete.
     */
    private Boolean siteDelete; // 只是站点删除

    // ****************************** normal getter and setter***********************************

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public String getMapperKey() {
        return mapperKey;
    }

    public void setMapperKey(String mappedKey) {
        this.mapperKey = mappedKey;
    }

    public String getJsonDetail() {
        return jsonDetail;
    }

    public void setJsonDetail(String jsonDetail) {
        this.jsonDetail = jsonDetail;
    }

    public String getAdminUrl() {
        return adminUrl;
    }

    public void setAdminUrl(String adminUrl) {
        this.adminUrl = adminUrl;
    }

    public DistributeStatusType getDistribute() {
        return distribute;
    }

    public void setDistribute(DistributeStatusType distribute) {
        this.distribute = distribute;
    }

    public Integer getTriggerTeamLevel() {
        return triggerTeamLevel;
    }

    public void setTriggerTeamLevel(Integer triggerTeamLevel) {
        this.triggerTeamLevel = triggerTeamLevel;
    }

    public Integer getTriggerRetailLevel() {
        return triggerRetailLevel;
    }

    public void setTriggerRetailLevel(Integer triggerRetailLevel) {
        this.triggerRetailLevel = triggerRetailLevel;
    }

    public Boolean getSiteDelete() {
        return siteDelete;
    }

    public void setSiteDelete(Boolean siteDelete) {
        this.siteDelete = siteDelete;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    // ********************************* special method **********************************

    public boolean ifDistributeWork() {
        // A null distribute counts as not working, so goods with no distribution status never pass
        // this check.
        return distribute != null && distribute.ifWork();
    }

    public int distributeIndex(){
        // Unlike ifDistributeWork, this has no null guard: calling it with distribute unset throws
        // NullPointerException. Check ifDistributeWork or getDistribute first.
        return getDistribute().index();
    }

    @Override
    public Integer[] showGoodsId() {
        // HaveGoodsIdAble asks for an array, so this wraps the row's own getId() as its single
        // element.
        return new Integer[] { getId() };
    }

    public boolean ifNotSiteDelete() {
        // Plain negation of ifSiteDelete, so an unset flag gives true here.
        return !ifSiteDelete();
    }

    public boolean ifSiteDelete() {
        // A null siteDelete gives false. Only an explicit TRUE marks the goods as site-deleted.
        return Optional.ofNullable(siteDelete).orElse(false);
    }

}
