/*
 * Ranks how recently a user became a fan. Each level holds a time window reaching back from now,
 * and countFansLevel tries the levels in matchIndex order and returns the first whose window
 * contains the fan date. touchFansDate turns a window into a cutoff date, matchFansLevel compares
 * the fan date with that cutoff, and fillFieldToMap exposes the fields.
 */
package com.braletor.tdt.model.type;

import com.braletor.framework.model.flag.EnumTypeShower;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import org.apache.commons.lang3.time.DateUtils;

/**
 * 展现粉丝新关系的边界,比如有,新粉,幼粉,老粉,僵尸粉 这些等级,僵尸粉,是因为很久没有和该用户接触了,所以就变成僵尸了..
 */
public enum FansNewLevelBoundaryType implements EnumTypeShower<FansNewLevelBoundaryType> {
    newFans(1, "新粉", 3 * 60 * 1000L, "新的粉丝"),// 新粉边界,三分钟以内的
    infancyFans(2, "幼粉", 72 * 60 * 60 * 1000L, "刚刚成为粉丝不刚"),// 幼粉边界,三天以内的
    longFans(3, "老粉", 100 * 24 * 60 * 60 * 1000L, "很长时间的粉丝"),// 老粉边界,一百天以内的
    corpseFans(4, "僵尸粉", 1000L * 365 * 24 * 60 * 60 * 1000L, "僵尸粉丝很久没有推荐了"),// 僵尸粉边界,一千年以内的
    ;

    private Long distanceTime;// 距离现在的时间,没有达到时间的,均是属于该类的
    private Integer matchIndex; // 匹配的顺序
    private String desc;
    private String title;

    public Long distanceTime() {
        return distanceTime;
    }

    public Integer matchIndex() {
        return matchIndex;
    }

    public String desc() {
        return desc;
    }

    public String title() {
        return title;
    }

    FansNewLevelBoundaryType(Integer matchIndex, String title, Long distanceTime, String desc) {
        this.distanceTime = distanceTime;
        this.matchIndex = matchIndex;
        this.desc = desc;
        this.title = title;
    }

    /**
     * 为了匹配到int型的范围内  2147483647
     *
     * @param nowDate
     * @return
     */
    public Date touchFansDate(Date nowDate) {
        Date result = nowDate;
        long distanceTime = this.distanceTime;
        // DateUtils.addMilliseconds takes an int, so the window is subtracted in Integer.MAX_VALUE
        // chunks; for example longFans (8,640,000,000 ms) loops four times and then subtracts the
        // remaining 50,065,412 ms, while newFans (180,000 ms) skips the loop.
        while (distanceTime >= Integer.MAX_VALUE) {
            distanceTime -= Integer.MAX_VALUE;
            result = DateUtils.addMilliseconds(result, (-Integer.MAX_VALUE));
        }
        return DateUtils.addMilliseconds(result, -(int) distanceTime);
    }

    /**
     * 设置当前的这个边界类型,与现在的新的用户的粉丝关系的距离,是否处在对应的边界范围内,已经不符合当前所需要的等级了
     * 这里的boolean 返回true 或者false 代表当前这边的fansDate是够在当前的级别边界范围内,或者说 用户是否是该等级
     *
     * @param nowDate  用户当前的时间,为了统一
     * @param fansDate 当前用户的粉丝时间
     * @return
     */
    public boolean matchFansLevel(Date nowDate, Date fansDate) {
        // Returns true only when fansDate is strictly after the cutoff, so a fan date that falls
        // exactly on now minus the window does not match this level and moves on to the next one.
        return touchFansDate(nowDate).before(fansDate);
    }

    public static Comparator<FansNewLevelBoundaryType> matchSorter() {
        return Comparator.comparing(FansNewLevelBoundaryType::matchIndex);// 默认按照顺序来进行匹配
    }

    /**
     * 计算当前的粉丝关系的等级类型是?
     * 这里的boolean 返回true 或者false 代表当前这边的fansDate是够在当前的级别边界范围内,或者说 用户是否是该等级
     *
     * @param nowDate  用户当前的时间,为了统一
     * @param fansDate 当前用户的粉丝时间
     * @return
     */
    public static Optional<FansNewLevelBoundaryType> countFansLevel(Date nowDate, Date fansDate) {
        // Because matchIndex rises as the windows widen, the first match is the narrowest window:
        // a fan from two days ago fails newFans and matches infancyFans, and a date older than the
        // corpseFans window gives an empty result.
        return Stream.of(FansNewLevelBoundaryType.values())
                .sorted(matchSorter())
                .filter(level -> level.matchFansLevel(nowDate, fansDate))
                .findFirst();
    }

    public void fillFieldToMap(Map<String, Object> map) {
        map.put("title", title());
        map.put("desc", desc());
        map.put("distanceTime", distanceTime());
        map.put("matchIndex", matchIndex());
    }
}
