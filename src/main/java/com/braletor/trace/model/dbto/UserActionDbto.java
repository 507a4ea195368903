/*
 * Holds per-user flags, counts, marks and appid strings, with some field names kept as public
 * constants. toInitValue resets a fixed subset of fields to defaults on this object and returns
 * it. The two boolean accessors without arguments give null flags a default, so callers always get
 * a primitive result. matchUserId compares against a given id without failing when userId is
 * unset.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.InitValueAble;

import java.util.Optional;

@DatabaseTransformObject
public class UserActionDbto extends AbstractDbtoEntity implements InitValueAble<UserActionDbto>{
    private static final long serialVersionUID = 5244103130060231040L;



    public static final String teamLevelField="f_team_level";
    public static final String countFansField="f_count_fans_field";
    public static final String subAppidField="f_server_subscribe_appid";
    public static final String detailAppidField="f_server_detail_appid";
    public static final String openidAppidField="f_server_openid_appid";
    public static final String idolUserIdField="f_idol_user_id";
    public static final String fieldTodoWeixinOpenAppids="todoWeixinOpenAppids";
    public static final String fieldTodoWeixinBindAppids="todoWeixinBindAppids";

    private Integer userId;

    /**
     * 是否零售代理
     */
    private Boolean retailAgent;

    /**
     * 团队代理
     */
    private Boolean teamAgent;

    /**
     * 待加入团队
     */
    private Boolean todoTeamMember;

    /**
     * 待加入人脉
     */
    private Boolean todoNexusTeamMember;
    /**
     * 会员粉丝数量
     */
    private Integer countFans;
    /**
     * 贡献积分
     */
    private Integer devoteScore;
     /**
     * 营销技巧标签
     */
    private String marks;
    /**
     * 是否是绑定微信的公号粉丝
     */
    private Boolean bindWxServer;
    /**
     * 最贡献用户
     */
    private Integer idolUserId;

    /**
     * 权限级别
     */
    private Integer teamLevel;

    /**
     * 关注公众号后赋值
     */
    private String serverSubscribeAppid;

    /**
     * 详细资料公众号后赋值
     */
    private String serverDetailAppid;

    /**
     * 点击赋值
     */
    private String serverOpenidAppid;


    private String todoWeixinOpenAppids;


    private String todoWeixinBindAppids;


    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Boolean getRetailAgent() {
        return retailAgent;
    }

    public void setRetailAgent(Boolean retailAgent) {
        this.retailAgent = retailAgent;
    }

    public Boolean getTeamAgent() {
        return teamAgent;
    }

    public void setTeamAgent(Boolean teamAgent) {
        this.teamAgent = teamAgent;
    }

    public Integer getCountFans() {
        return countFans;
    }

    public void setCountFans(Integer countFans) {
        this.countFans = countFans;
    }

    public Boolean getBindWxServer() {
        return bindWxServer;
    }

    public void setBindWxServer(Boolean bindWxServer) {
        this.bindWxServer = bindWxServer;
    }

    public Integer getDevoteScore() {
        return devoteScore;
    }

    public void setDevoteScore(Integer devoteScore) {
        this.devoteScore = devoteScore;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public Integer getIdolUserId() {
        return idolUserId;
    }

    public void setIdolUserId(Integer idolUserId) {
        this.idolUserId = idolUserId;
    }

    public Integer getTeamLevel() {
        return teamLevel;
    }

    public void setTeamLevel(Integer teamLevel) {
        this.teamLevel = teamLevel;
    }

    public String getServerSubscribeAppid() {
        return serverSubscribeAppid;
    }

    public void setServerSubscribeAppid(String serverSubscribeAppid) {
        this.serverSubscribeAppid = serverSubscribeAppid;
    }

    public String getServerDetailAppid() {
        return serverDetailAppid;
    }

    public void setServerDetailAppid(String serverDetailAppid) {
        this.serverDetailAppid = serverDetailAppid;
    }

    public String getServerOpenidAppid() {
        return serverOpenidAppid;
    }

    public void setServerOpenidAppid(String serverOpenidAppid) {
        this.serverOpenidAppid = serverOpenidAppid;
    }

    public Boolean getTodoTeamMember() {
        return todoTeamMember;
    }

    public void setTodoTeamMember(Boolean todoTeamMember) {
        this.todoTeamMember = todoTeamMember;
    }

    public Boolean getTodoNexusTeamMember() {
        return todoNexusTeamMember;
    }

    public void setTodoNexusTeamMember(Boolean todoNexusTeamMember) {
        this.todoNexusTeamMember = todoNexusTeamMember;
    }

    public String getTodoWeixinOpenAppids() {
        return todoWeixinOpenAppids;
    }

    public void setTodoWeixinOpenAppids(String todoWeixinOpenAppids) {
        this.todoWeixinOpenAppids = todoWeixinOpenAppids;
    }

    public String getTodoWeixinBindAppids() {
        return todoWeixinBindAppids;
    }

    public void setTodoWeixinBindAppids(String todoWeixinBindAppids) {
        this.todoWeixinBindAppids = todoWeixinBindAppids;
    }

    /**
     * The null check comes first, so an unset userId returns false instead of throwing on
     * unboxing. For example, userId 42 matches 42, and a null userId matches nothing.
     */
    public boolean matchUserId(int userId){
        return this.userId!=null&&this.userId==userId;
    }

    /**
     * A null flag reads as true, so a record that never had the flag set is reported as true.
     */
    public boolean todoTeamMember(){
        return Optional.ofNullable(todoTeamMember).orElse(true);
    }
    /**
     * This also defaults to true when null. toInitValue sets the flag to false, so an unset record
     * returns true and a reset record returns false.
     */
    public boolean todoNexusTeamMember(){
        return Optional.ofNullable(todoNexusTeamMember).orElse(true);
    }

    /**
     * Only the listed fields are overwritten. userId, marks, teamLevel and the five appid strings
     * keep their current values. Each call on the same object gives the same result, and the
     * return value is this object itself.
     */
    @Override
    public UserActionDbto toInitValue() {
        this.retailAgent=false;
        this.teamAgent=false;
        this.bindWxServer=false;
        // This is set to null rather than 0, so getCountFans can still return null after a reset.
        this.countFans=null;
        this.idolUserId=0;
        this.devoteScore=0;
        this.todoTeamMember=true;
        this.todoNexusTeamMember=false;
        return this;
    }
}
