/*
 * Holds one user's receiving payment code: the pay type, a verification flag, the stored code name
 * and a delete flag. It exposes its single user id through the HaveUserIdAble contract.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;

@DatabaseTransformObject
public class IncomeUserReceptQrcodeDbto extends DbtoEntity implements HaveUserIdAble {
    private static final long serialVersionUID = 2244548359205753691L;

    private String payType;//收款方式
    private Boolean valiStatus;//验证状态
    private Integer userId;//用户id
    private String qrocde;//oss上此用户收款码的name
    private Boolean delete;//是否删除

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Boolean getValiStatus() {
        return valiStatus;
    }

    public void setValiStatus(Boolean valiStatus) {
        this.valiStatus = valiStatus;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getQrocde() {
        return qrocde;
    }

    public void setQrocde(String qrocde) {
        this.qrocde = qrocde;
    }

    public Boolean getDelete() {
        return delete;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    /**
     * Returns the single userId through the asArray helper.
     */
    @Override
    public Integer[] showUserId() {
        return asArray(userId);
    }
}
