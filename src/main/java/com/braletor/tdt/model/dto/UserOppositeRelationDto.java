/*
 * Describes how a passive user relates to the user who initiated the relation, with separate
 * Integer fields for idol, fans, upper-dealer and lower-dealer relations. The two-id constructor
 * sets only the user ids and leaves every relation field null, for the caller to fill.
 * showRelationTip is static and builds a help tree that explains each of the four relations in the
 * same order as the fields.
 */
package com.braletor.tdt.model.dto;

import com.braletor.framework.model.item.TipItemDto;

/**
 * 用户的关系
 *
 */

public class UserOppositeRelationDto {

   // 被动关系的用户id
   private Integer passiveId;
   // 发起关系的用户id
   private Integer initiateId;
   // 是否是主动对象的偶像
   private Integer idolLevel;
   // 是否是主动对象的粉丝
   private Integer fansLevel;
   // 是否是主动对象的上级经销商
   private Integer superTeamLevel;
   // 是否是主动对象的下级经销商
   private Integer sonTeamLevel;


   public Integer getIdolLevel() {
      return idolLevel;
   }

   public void setIdolLevel(Integer idolLevel) {
      this.idolLevel = idolLevel;
   }

   public Integer getFansLevel() {
      return fansLevel;
   }

   public void setFansLevel(Integer fansLevel) {
      this.fansLevel = fansLevel;
   }

   public Integer getSuperTeamLevel() {
      return superTeamLevel;
   }

   public void setSuperTeamLevel(Integer superTeamLevel) {
      this.superTeamLevel = superTeamLevel;
   }

   public Integer getSonTeamLevel() {
      return sonTeamLevel;
   }

   public void setSonTeamLevel(Integer sonTeamLevel) {
      this.sonTeamLevel = sonTeamLevel;
   }

   public Integer getPassiveId() {
      return passiveId;
   }

   public void setPassiveId(Integer passiveId) {
      this.passiveId = passiveId;
   }

   public Integer getInitiateId() {
      return initiateId;
   }

   public void setInitiateId(Integer initiateId) {
      this.initiateId = initiateId;
   }

   /**
    * The relation levels are not set here and stay null until their setters are called.
    */
   public UserOppositeRelationDto(Integer passiveId, Integer initiateId) {
      this.passiveId = passiveId;
      this.initiateId = initiateId;
   }
   public UserOppositeRelationDto() {}


   /**
    * Builds a new tree on each call: a titled root whose children are idol, fans, upper dealer and
    * lower dealer, in that order, each with one explanatory line.
    */
   public static TipItemDto showRelationTip(){
      final TipItemDto idol = new TipItemDto("他是我的偶像", new String[]{"我通过他的推荐注册成为平台会员，那么他就是我的偶像"});
      final TipItemDto fans = new TipItemDto("他是我的粉丝", new String[]{"我把平台分享给他，他通过我的分享注册成为平台会员，那么他就是我的粉丝"});
      final TipItemDto superTeam = new TipItemDto("他是我的上级经销商",new String[]{"他跟我存在直接或间接的偶像关系，并且他是经销商，那么他就是我的上级经销商"});
      final TipItemDto sonTeam = new TipItemDto("他是我的下级经销商",new String[]{"他跟我存在直接或间接的粉丝关系，并且他和我都是经销商，那么他就是我的下级经销商"});
      return  new TipItemDto("用户关系说明",new TipItemDto[]{idol,fans,superTeam,sonTeam});
   } 

}
