/*
 * Maps a numeric progress line to a status by checking the statuses in matchIndex order and taking
 * the first whose maxLine is at least the line.
 */
package com.braletor.tdt.model.type.urge;

import java.util.Comparator;
import java.util.stream.Stream;

public enum ActivityTaskProgressStatusType {
    apply("已报名", 0.05, 1, "已报名，还没有怎么开始动"),
    start("已启动", 0.1, 2, "报名了也开始有所行动了"),
    progress("进行中", 0.9, 3, "任务火热进行中"),
    near("接近尾声", 0.9999999, 4, "快要结束了"),
    done("已完成", 10000, 5, "已全完成了"),
    ;
    private String title;
    private double maxLine;
    private int matchIndex;
    private String[] desc;

    ActivityTaskProgressStatusType(String title, double maxLine, int matchIndex, String... desc) {
        this.title = title;
        this.maxLine = maxLine;
        this.matchIndex = matchIndex;
        this.desc = desc;
    }

    /**
     * The bound is inclusive, so a line equal to maxLine matches; with 0.1 given, start matches.
     */
    public boolean matchLine(double line) {
        if (this.maxLine >= line) {
            return true;
        }
        return false;
    }

    public int matchIndex() {
        return matchIndex;
    }

    /**
     * A line of 0.5 fails apply (0.05) and start (0.1) and then matches progress (0.9). A line of
     * 0.95 goes to near. A line above 10000, or NaN, matches nothing and falls back to done.
     */
    public static ActivityTaskProgressStatusType findMatchStatus(double line) {
        return Stream.of(values())
                .sorted(Comparator.comparing(ActivityTaskProgressStatusType::matchIndex))
                .filter(status -> status.matchLine(line)).findFirst().orElse(done);
    }
}
