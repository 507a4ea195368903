/*
 * Records one user joining one activity at a given date through three fields, each with a plain
 * getter and setter and no other logic.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;

import java.util.Date;

@DatabaseTransformObject
public class UrgeUserJoininActivityMapperDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = -8111126902273054948L;
    /**
     * userId, activityId and joininDate all take a label on Insertable and forbid on Updatable, so
     * the three are configured alike for writes.
     */
    @Insertable("用户的id")
    @Updatable(forbid = "用户的id")
    private Integer userId;
    @Insertable("活动的id")
    @Updatable(forbid = "活动的id")
    private Integer activityId;
    /**
     * joininDate is a mutable java.util.Date, and the getter and setter pass the same reference
     * through.
     */
    @Insertable("参与的时间")
    @Updatable(forbid = "参与的时间")
    private Date joininDate;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public Date getJoininDate() {
        return joininDate;
    }

    public void setJoininDate(Date joininDate) {
        this.joininDate = joininDate;
    }

}
