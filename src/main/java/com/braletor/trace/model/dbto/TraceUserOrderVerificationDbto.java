/*
 * Holds one order-verification staff record for a user: phone, name, notes, a use flag and a
 * soft-delete flag. Each field carries @Updatable, @Insertable and @Desc markings. userId is the
 * only field marked forbid on update, and desc is the only field whose insert marking is suffice
 * instead of require. The helper methods turn the nullable flags into plain booleans and expose
 * userId through HaveUserIdAble.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.bean.desc.Desc;
import com.braletor.trace.model.able.HaveUserIdAble;

import java.util.Optional;

@DatabaseTransformObject
public class TraceUserOrderVerificationDbto extends AbstractDbtoEntity implements HaveUserIdAble {
    /**
     * 用户编号
     */
    @Updatable(
            forbid = "用户编号"
    )
    @Insertable(
            require = "用户编号"
    )
    @Desc("用户编号")
    private Integer userId;
    /**
     * 电话号码
     */
    @Updatable(
            suffice = "电话号码"
    )
    @Insertable(
            require = "电话号码"
    )
    @Desc("电话号码")
    private String phone;
    /**
     * 使用状态
     */
    @Updatable(
            suffice = "使用状态"
    )
    @Insertable(
            require = "使用状态"
    )
    @Desc("使用状态")
    private Boolean useStatus;
    /**
     * 核销人姓名
     */
    @Updatable(
            suffice = "核销人员的名字"
    )
    @Insertable(
            require = "核销人员的名字"
    )
    @Desc("核销人员的名字")
    private String name;
    /**
     * 是否被删除
     */
    @Updatable(
            suffice = "是否被删除"
    )
    @Insertable(
            require = "是否被删除"
    )
    @Desc("是否被删除")
    private Boolean delete;
    @Updatable(
            suffice = "核销员备注"
    )
    @Insertable(
            suffice = "核销员备注"
    )
    @Desc("核销员备注")
    private String desc;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(Boolean useStatus) {
        this.useStatus = useStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getDelete() {
        return delete;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns a one-element array holding userId, which may be null.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{userId};
    }

    /**
     * Null-safe: null or false both return false.
     */
    public boolean usefulStatus() {
        return useStatus != null && useStatus;
    }

    /**
     * Treats null as not deleted: delete = null returns false, so the record counts as live.
     */
    public boolean ifDelete() {
        return Optional
                .ofNullable(delete)
                .orElse(false);
    }

    /**
     * Plain negation of ifDelete, so a null delete flag returns true here.
     */
    public boolean ifNotDelete(){
        return !ifDelete();
    }
}
