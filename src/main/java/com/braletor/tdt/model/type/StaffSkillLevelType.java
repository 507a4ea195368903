/*
 * Converts a staff skill score into a titled level. Each level has an upper score bound, and
 * countSkillLevel checks the levels in matchIndex order and returns the first whose bound is at
 * least the score. fillFieldToMap exposes each level's fields.
 */
package com.braletor.tdt.model.type;

import com.braletor.framework.model.flag.EnumTypeShower;

import java.util.Comparator;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * 技术的等级,职位或职称,给技术提供称谓的对象
 */
public enum StaffSkillLevelType implements EnumTypeShower<StaffSkillLevelType> {
    l1000(1, 1000, "小白玩家", "小白玩家的具体说明30字"),
    l3000(2, 3000, "初级玩家", "初级玩家的具体说明30字"),
    l5000(3, 5000, "普通玩家", "普通玩家的具体说明30字"),
    l7000(4, 7000, "高级玩家", "高级玩家的具体说明30字"),
    l9000(5, 9000, "骨灰玩家", "骨灰玩家的具体说明30字"),
    l9999(6, 9999, "专家", "专家的具体说明30字"),
    ;

    private int matchIndex;
    private int score;
    private String title;
    private String desc;
    /**
     * Equals the bound of l9999, the highest score any level accepts.
     */
    public static final Integer supportMaxScore = 9999;
    public static final Integer supportMinScore = 0;

    public int matchIndex() {
        return matchIndex;
    }

    public int score() {
        return score;
    }

    public String title() {
        return title;
    }

    public String desc() {
        return desc;
    }

    StaffSkillLevelType(int matchIndex, int score, String title, String desc) {
        this.matchIndex = matchIndex;
        this.score = score;
        this.title = title;
        this.desc = desc;
    }

    public void fillFieldToMap(Map<String, Object> map) {
        map.put("matchIndex", matchIndex());
        map.put("score", score());
        map.put("title", title());
        map.put("desc", desc());
    }

    /**
     * 匹配当前的分数的等级类型
     *
     * @param newScore
     * @return
     */
    public boolean matchStaffSkillLevel(int newScore) {
        // The bound is inclusive, so a score of exactly 3000 still belongs to l3000.
        return newScore <= score();
    }

    public static Comparator<StaffSkillLevelType> matchSorter() {
        return Comparator.comparing(StaffSkillLevelType::matchIndex);// 默认按照顺序来进行匹配
    }

    /**
     * 计算当前技术的分数,转换为对应的等级
     *
     * @param newScore
     * @return
     */
    public static Optional<StaffSkillLevelType> countSkillLevel(int newScore) {
        // For example, 4200 fails l1000 and l3000 and stops at l5000; any negative score lands in
        // l1000, and any score above 9999 finds no level and gives an empty result.
        return Stream.of(StaffSkillLevelType.values())
                .sorted(matchSorter())
                .filter(t -> t.matchStaffSkillLevel(newScore))
                .findFirst();
    }
}
