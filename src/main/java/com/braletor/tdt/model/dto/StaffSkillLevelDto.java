/*
 * Rates a staff member by an integer score. StaffSkillLevelType.countSkillLevel picks the level,
 * and levelDetail is that level's field map from EnumTypeShower.showFieldMap. When no level
 * matches, both stay null while the score is still kept. The public generic overload maps each
 * item to its score, keeping order, and passes the list to a private overload that rates each
 * score through countStaffLevel.
 */
package com.braletor.tdt.model.dto;

import com.braletor.framework.model.flag.EnumTypeShower;
import com.braletor.tdt.model.type.StaffSkillLevelType;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 员工技能等级水平
 *
 */

public class StaffSkillLevelDto {
   private int score;
   private StaffSkillLevelType level;
   private Map<String, Object> levelDetail;


   public int getScore() {
      return score;
   }

   public void setScore(int score) {
      this.score = score;
   }

   public StaffSkillLevelType getLevel() {
      return level;
   }

   public void setLevel(StaffSkillLevelType level) {
      this.level = level;
   }

   public Map<String, Object> getLevelDetail() {
      return levelDetail;
   }

   public void setLevelDetail(Map<String, Object> levelDetail) {
      this.levelDetail = levelDetail;
   }

   public StaffSkillLevelDto() {
   }

   public StaffSkillLevelDto(int score,Optional<StaffSkillLevelType> levelOptional, Optional<Map<String, Object>> levelDetailOptional) {
      this.score = score;
      this.level = levelOptional.orElse(null);
      this.levelDetail = levelDetailOptional.orElse(null);
   }

   /**
    * The getter must return an Integer score despite its parameter name. A null result is unboxed
    * when countStaffLevel is called and throws NullPointerException.
    */
   public static <F> List<StaffSkillLevelDto> countStaffLevels(List<F> configs, Function<F,Integer> createDateGetter){
       return countStaffLevels(configs.stream().map(createDateGetter).collect(Collectors.toList()));
   }

   /**
    * Private, so outside callers go through the generic overload or countStaffLevel.
    */
   private static List<StaffSkillLevelDto> countStaffLevels(List<Integer> staffSkillLevels){
      return staffSkillLevels.stream().map(staffSkillLevel -> countStaffLevel(staffSkillLevel)).collect(Collectors.toList());
   }

   public static StaffSkillLevelDto countStaffLevel(int staffSkillLevel){
      Optional<StaffSkillLevelType> levelOptional = StaffSkillLevelType.countSkillLevel(staffSkillLevel);
      // Only mapped when a level exists, so level and levelDetail are set or null together.
      Optional<Map<String, Object>> levelDetailOptional = levelOptional.map(EnumTypeShower::showFieldMap);
      return new StaffSkillLevelDto(staffSkillLevel,levelOptional,levelDetailOptional);
   }
}
