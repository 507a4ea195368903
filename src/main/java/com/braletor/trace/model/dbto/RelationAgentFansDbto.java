/*
 * Stores a fan-to-idol link: which user follows which, the channel and sharing user that brought
 * the fan, a loyalty value with its update time, and a saved copy of the earlier loyalty. Beyond
 * getters and setters, it derives an invite code from the site, idol and channel through
 * UnionCodeUtil. It also offers id matchers that compare against a plain int.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.code.UnionCodeUtil;
import com.braletor.trace.model.able.HaveUserIdAble;

import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@DatabaseTransformObject
public class RelationAgentFansDbto extends DbtoEntity implements HaveUserIdAble {

    /**
     * Static, so one logger is shared by all instances and is not part of an instance's state.
     * Only tryCountInviteCode uses it, at debug level.
     */
    private static Logger logger = LogManager.getLogger();

    private static final long serialVersionUID = -7132352781911129631L;

    /**
     * 粉丝用户id
     */
    private Integer fansUserId;

    /**
     * 偶像用户id
     */
    private Integer idolUserId;

    /**
     * 忠诚度
     */
    private Integer loyalty;


    /**
     * 粉丝是被什么样的渠道拉过来的
     */
    private Integer refererChannelKey;

    /**
     * 分享者的用户id
     */
    private Integer refererUserId;

    /**
     * 关联的cause
     */
    private String cause;

    /**
     * 忠诚度更新时的时间
     */
    private Date loyaltyDate;

    /**
     * 保存原本的忠诚度
     */
    private Integer currentLoyalty;

    public Integer getFansUserId() {
        return fansUserId;
    }

    public void setFansUserId(Integer fansUserId) {
        this.fansUserId = fansUserId;
    }

    public Integer getIdolUserId() {
        return idolUserId;
    }

    public void setIdolUserId(Integer idolUserId) {
        this.idolUserId = idolUserId;
    }

    public Integer getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Integer loyalty) {
        this.loyalty = loyalty;
    }

    public Integer getRefererChannelKey() {
        return refererChannelKey;
    }

    public void setRefererChannelKey(Integer refererChannelKey) {
        this.refererChannelKey = refererChannelKey;
    }

    public Integer getRefererUserId() {
        return refererUserId;
    }

    public void setRefererUserId(Integer refererUserId) {
        this.refererUserId = refererUserId;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public Date getLoyaltyDate() {
        return loyaltyDate;
    }

    public void setLoyaltyDate(Date loyaltyDate) {
        this.loyaltyDate = loyaltyDate;
    }

    public Integer getCurrentLoyalty() {
        return currentLoyalty;
    }

    public void setCurrentLoyalty(Integer currentLoyalty) {
        this.currentLoyalty = currentLoyalty;
    }

    @Override
    public Integer[] showUserId() {
        // Three entries in the fixed order fan, idol, referrer; missing ids stay as null elements.
        return new Integer[]{fansUserId, idolUserId, refererUserId};
    }

    /**
     * 尝试下计算出用户的唯一推荐码，计算不出时返回null
     *
     * @param siteId 站点id
     * @param unionCodeUtil 处理工具
     */
    public String tryCountInviteCode(int siteId,UnionCodeUtil unionCodeUtil) {
        // Returns early when no code can be formed: a null or zero idol id, or no channel key.
        // siteId is a primitive, so it needs no null check.
        if (idolUserId == null
                || idolUserId == 0
                || refererChannelKey == null) {
            return null;
        }
        try {
            // Both Integer fields are unboxed into the array. For example, siteId 3, idolUserId 12
            // and refererChannelKey 5 give encode(new int[]{3, 12, 5}).
            return unionCodeUtil.encode(new int[]{siteId, idolUserId, refererChannelKey});
        } catch (Throwable e) {
            logger.debug("尝试计算推荐码的时候出错了", e);
            return null;
        }
    }

    /**
     * 是否匹配偶像用户id
     */
    public boolean matchIdolUser(int idolUserId) {
        // The null check comes first because comparing an int with a null Integer would unbox it
        // and throw NullPointerException. After it, == compares values, not Integer identities.
        return this.idolUserId != null && idolUserId == this.idolUserId;
    }

    /**
     * 匹配粉丝用户id
     */
    public boolean matchFansUser(int fansUserId) {
        // Same rule as matchIdolUser, applied to fansUserId.
        return this.fansUserId != null && fansUserId == this.fansUserId;
    }
}
