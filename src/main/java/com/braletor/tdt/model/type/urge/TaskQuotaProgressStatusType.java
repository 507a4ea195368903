/*
 * Enum of task progress stages, each with an upper bound maxLine on a progress ratio.
 * findMatchStatus walks the stages in matchIndex order and picks the first stage whose bound
 * reaches the given ratio.
 */
package com.braletor.tdt.model.type.urge;

import java.util.Comparator;
import java.util.stream.Stream;

/**
 * 进度状态
 */
public enum TaskQuotaProgressStatusType {

    apply("已报名", 0.05D, 1, "已报名，还没有怎么开始动"),
    start("已启动", 0.1D, 2, "报名了也开始有所行动了"),
    progress("进行中", 0.9D, 3, "任务火热进行中"),
    near("接近尾声", 0.9999999D, 4, "快要结束了"),
    done("已完成", 10000.0D, 5, "已全完成了"),
    ;

    private String title;

    private double maxLine;

    // 用于查询的索引
    private int matchIndex;

    private String[] desc;

    TaskQuotaProgressStatusType(String title, double maxLine, int matchIndex, String... desc) {
        this.title = title;
        this.maxLine = maxLine;
        this.matchIndex = matchIndex;
        this.desc = desc;
    }

    public boolean matchLine(double line) {
        // The bound is inclusive, so a ratio of exactly 0.1 maps to start, not progress.
        return this.maxLine >= line;
    }
    public int matchIndex() {
        return this.matchIndex;
    }

    public static TaskQuotaProgressStatusType findMatchStatus(double line) {
        // Ratio 0.5 fails apply (0.05) and start (0.1) and stops at progress (0.9); 1.0 passes
        // near's 0.9999999 and lands on done. Anything above 10000, or NaN, falls through to
        // orElse and still gets done.
        return Stream.of(values())
                .sorted(Comparator.comparing(TaskQuotaProgressStatusType::matchIndex))
                .filter(status -> status.matchLine(line))
                .findFirst().orElse(done);
    }

}
