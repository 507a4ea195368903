/*
 * Holds one row of a user's earnings for a time section: the section's point in time, its type
 * name, the format pattern that goes with that type, and the amount earned in it. Only getters and
 * setters are present, with no validation. showUserId exposes the single owner id through
 * HaveUserIdAble.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;

import java.util.Date;

/**
 * 收益排行信息
 *
 */
@DatabaseTransformObject
public class ProfitRankingDbto extends DbtoEntity implements HaveUserIdAble {

    /**
     * 用户id
     */
    private Integer userId;

    /**
     * 时间布局的时间点
     */
    private Date sectionPoint;

    /**
     * 时间布局类型
     */
    private String sectionType;

    /**
     * 布局模式对应的格式化字符串
     */
    private String pattern;

    /**
     * 对应时间的收益
     */
    private Integer money;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Date getSectionPoint() {
        return sectionPoint;
    }

    public void setSectionPoint(Date sectionPoint) {
        this.sectionPoint = sectionPoint;
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    /**
     * Returns a new one-element array with userId, including a null one, so callers get the same
     * shape as other HaveUserIdAble records.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{userId};
    }
}
