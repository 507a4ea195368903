/*
 * Rates a fan by the time elapsed since the fan's date. distanceTime is the difference in
 * milliseconds from fansDate to nowDate. The level comes from
 * FansNewLevelBoundaryType.countFansLevel, and levelDetail is that level's field map from
 * EnumTypeShower.showFieldMap. When no level matches, both fields stay null. The list overloads
 * measure every fan against a single "now" taken once per call, so results within one batch are
 * consistent.
 */
package com.braletor.tdt.model.dto;

import com.braletor.framework.model.flag.EnumTypeShower;
import com.braletor.tdt.model.type.FansNewLevelBoundaryType;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 粉丝现在的层级
 *
 */

public class FansNowNewLevelDto {

   private Date nowDate;
   private FansNewLevelBoundaryType level;
   private Map<String, Object> levelDetail;
   private Date fansDate;
   /**
    * Milliseconds. It is negative when fansDate is later than nowDate.
    */
   private Long distanceTime;

   public Date getNowDate() {
      return nowDate;
   }

   public void setNowDate(Date nowDate) {
      this.nowDate = nowDate;
   }

   public FansNewLevelBoundaryType getLevel() {
      return level;
   }

   public void setLevel(FansNewLevelBoundaryType level) {
      this.level = level;
   }

   public Date getFansDate() {
      return fansDate;
   }

   public void setFansDate(Date fansDate) {
      this.fansDate = fansDate;
   }

   public Map<String, Object> getLevelDetail() {
      return levelDetail;
   }

   public void setLevelDetail(Map<String, Object> levelDetail) {
      this.levelDetail = levelDetail;
   }

   public Long getDistanceTime() {
      return distanceTime;
   }

   public void setDistanceTime(Long distanceTime) {
      this.distanceTime = distanceTime;
   }

   public FansNowNewLevelDto() {
   }

   public FansNowNewLevelDto(Date nowDate,Date fansDate,Optional<FansNewLevelBoundaryType> levelOptional,Optional<Map<String, Object>> levelDetailOptional) {
      this.nowDate = nowDate;
      this.fansDate = fansDate;
      // For example, fansDate at 1000 ms and nowDate at 61000 ms give 60000. Either date being
      // null throws NullPointerException.
      this.distanceTime = nowDate.getTime() - fansDate.getTime();
      // An empty Optional becomes null. The Optionals themselves must not be null.
      this.level = levelOptional.orElse(null);
      this.levelDetail = levelDetailOptional.orElse(null);
   }

   public static FansNowNewLevelDto countNowFansLevel(Date nowDate,Date fansDate){
      Optional<FansNewLevelBoundaryType> levelOptional = FansNewLevelBoundaryType.countFansLevel(nowDate, fansDate);
      // The detail map is only built when a level was found, so level and levelDetail are either
      // both set or both null.
      Optional<Map<String, Object>> levelDetailOptional =  levelOptional.map(EnumTypeShower::showFieldMap);
      return new FansNowNewLevelDto(nowDate,fansDate,levelOptional,levelDetailOptional);
   }


   /**
    * Maps each fan to its date with the given getter, keeping list order, then delegates to the
    * date overload.
    */
   public static <F> List<FansNowNewLevelDto> countNowFansLevels(List<F> fanses,Function<F,Date> createDateGetter){
       return countNowFansLevels(fanses.stream().map(createDateGetter).collect(Collectors.toList()));
   }

   public static List<FansNowNewLevelDto> countNowFansLevels(List<Date> fansDates){
      // One instant is shared by all entries, so two fans with the same date always get the same
      // distanceTime.
      Date nowDate =  new Date();
      return fansDates.stream().map(fansDate -> countNowFansLevel(nowDate,fansDate)).collect(Collectors.toList());
   }
}
