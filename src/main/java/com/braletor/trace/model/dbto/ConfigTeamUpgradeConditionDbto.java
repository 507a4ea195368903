/*
 * Holds the targets that go with one team level. Each nullable concern field is one target, and a
 * null field means that concern is not checked. reach tests a single concern against a counter
 * that the caller supplies, so testing every concern takes one call per field getter.
 * showReachDesc turns the set targets into readable text. createInitSimpleAnd builds an enabled
 * simpleAnd row with no targets. effectConditions and changeSuitable both require at least one
 * target to be set.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.bean.VarUtil;
import com.braletor.trace.model.type.ConcernType;
import com.braletor.trace.model.type.UpgradeConditionType;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.function.Function;

/**
 * 团队等级的升级条件设定, 每个不为空的关注点都是一个需要达到的条件
 */
@DatabaseTransformObject
public class ConfigTeamUpgradeConditionDbto extends DbtoEntity implements UseStatusOptional {

    private static final long serialVersionUID = 8777255840051820136L;

    /**
     * The team level this row belongs to. compareTo orders rows by it.
     */
    private Integer level;
    private Integer fansCount;              // 粉丝数量
    private Integer sellDirectPeople;       // 直接销售人数
    private Integer sellIndirectPeople;     // 间接销售人数
    private Integer sellDirectCount;        // 直接销售笔数
    private Integer sellIndirectCount;      // 间接销售笔数
    /**
     * Sums are held at one hundredth of the displayed 元 amount. showReachDesc divides them by 100,
     * so 12345 is shown as 123.
     */
    private Integer sellDirectSum;          // 直接销售总额
    private Integer sellIndirectSum;        // 间接销售总额
    private UpgradeConditionType conditionType;
    private Integer optStaffId;
    /**
     * useStatus and useSorter may stay null. showUseStatus and showUseSorter pass them through the
     * inherited countUseStatus and countUseSorter.
     */
    private Boolean useStatus;
    private Double useSorter;

    // ****************************** normal getter and setter***********************************

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    public Integer getSellDirectPeople() {
        return sellDirectPeople;
    }

    public void setSellDirectPeople(Integer sellDirectPeople) {
        this.sellDirectPeople = sellDirectPeople;
    }

    public Integer getSellIndirectPeople() {
        return sellIndirectPeople;
    }

    public void setSellIndirectPeople(Integer sellIndirectPeople) {
        this.sellIndirectPeople = sellIndirectPeople;
    }

    public Integer getSellIndirectSum() {
        return sellIndirectSum;
    }

    public void setSellIndirectSum(Integer sellIndirectSum) {
        this.sellIndirectSum = sellIndirectSum;
    }

    public Integer getSellDirectCount() {
        return sellDirectCount;
    }

    public void setSellDirectCount(Integer sellDirectCount) {
        this.sellDirectCount = sellDirectCount;
    }

    public Integer getSellIndirectCount() {
        return sellIndirectCount;
    }

    public void setSellIndirectCount(Integer sellIndirectCount) {
        this.sellIndirectCount = sellIndirectCount;
    }

    public Integer getSellDirectSum() {
        return sellDirectSum;
    }

    public void setSellDirectSum(Integer sellDirectSum) {
        this.sellDirectSum = sellDirectSum;
    }

    public UpgradeConditionType getConditionType() {
        return conditionType;
    }

    public void setConditionType(UpgradeConditionType conditionType) {
        this.conditionType = conditionType;
    }

    public Integer getOptStaffId() {
        return optStaffId;
    }

    public void setOptStaffId(Integer optStaffId) {
        this.optStaffId = optStaffId;
    }

    @Override
    public Boolean getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(Boolean useStatus) {
        this.useStatus = useStatus;
    }

    @Override
    public Double getUseSorter() {
        return useSorter;
    }

    public void setUseSorter(Double useSorter) {
        this.useSorter = useSorter;
    }

    // ********************************* special method **********************************

    public int compareTo(ConfigTeamUpgradeConditionDbto another) {
        // Orders by level, ascending. Unboxing throws NullPointerException if either level is
        // null. The class does not declare Comparable, so sorting must pass this method
        // explicitly.
        return this.level - another.level;
    }

    public boolean showUseStatus() {
        return countUseStatus(useStatus);
    }

    public double showUseSorter() {
        return countUseSorter(useSorter);
    }

    public boolean reach(int userId,
                         Function<ConfigTeamUpgradeConditionDbto, Integer> fieldGet,
                         Function<Integer, Integer> concernCounter) {
        // fieldGet picks the concern to test, for example
        // ConfigTeamUpgradeConditionDbto::getFansCount. concernCounter returns the user's current
        // value for that concern.
        Integer field = fieldGet.apply(this);
        // A null target means the concern is not required, so the method returns true without
        // calling concernCounter.
        if(field != null) {
            Integer count = concernCounter.apply(userId);
            // count goes through assertMethodRequire before it is unboxed below, where a null
            // count would throw NullPointerException.
            AssertUtil.assertMethodRequire(count, "对应的维度值");
            // The test is inclusive: with a target of 10, a count of 10 gives true and a count of
            // 9 gives false.
            return field <= count;
        }
        return true;
    }

    public String showReachDesc(String split) {
        // Keys are format templates and values are targets. LinkedHashMap keeps insertion order,
        // so the text always lists concerns as fans, direct people, indirect people, direct count,
        // indirect count, direct sum, then indirect sum.
        LinkedHashMap<String, Object> descs = new LinkedHashMap<>();
        descs.put("粉丝人数达到 %s", fansCount);
        descs.put("直接销售的人数达到 %s人", sellDirectPeople);
        descs.put("间接销售的人数达到 %s人", sellIndirectPeople);
        descs.put("直接销售的笔数达到 %s笔", sellDirectCount);
        descs.put("间接销售的笔数达到 %s笔", sellIndirectCount);
        // A null sum stays null so the filter below drops it. Integer division drops the
        // remainder, so 12345 becomes 123.
        descs.put("直接销售的金额达到 %s元", sellDirectSum == null ? null : sellDirectSum / 100);
        descs.put("间接销售的金额达到 %s元", sellIndirectSum == null ? null : sellIndirectSum / 100);
        // Null targets are dropped, each remaining template is filled by String.format, and the
        // parts are joined with split. With no target set, the result is 无. For example, fansCount
        // 50 and sellDirectSum 20000 with split ", " give "粉丝人数达到 50, 直接销售的金额达到 200元".
        String desc = descs.entrySet().stream().filter(entry -> entry.getValue() != null)
                .map(entry -> String.format(entry.getKey(), entry.getValue()))
                .reduce((joined, item) -> joined + split + item)
                .orElse("无");
        return desc;
    }

    public static ConfigTeamUpgradeConditionDbto createInitSimpleAnd(int level, Integer optStaffId) {
        // optStaffId must be supplied. level is a primitive int, so it reaches the check boxed and
        // never null.
        AssertUtil.assertMethodRequire(optStaffId, "optStaffId");
        AssertUtil.assertMethodRequire(level, "level");
        // Every concern starts null, so effectConditions returns false for this row until a target
        // is set.
        ConfigTeamUpgradeConditionDbto condition = new ConfigTeamUpgradeConditionDbto();
        condition.setLevel(level);
        condition.setOptStaffId(optStaffId);
        condition.setConditionType(UpgradeConditionType.simpleAnd);
        // New rows start enabled, with sorter 1.
        condition.setUseStatus(true);
        condition.setUseSorter(1d);
        return condition;
    }

    public boolean effectConditions(UpgradeConditionType type) {
        // Only simpleAnd is understood. Any other type, null included, fails this equals and
        // throws UnsupportedException.
        if (UpgradeConditionType.simpleAnd.equals(type)) {
            // True when firstNotNull over the seven concern targets returns a value, that is, when
            // at least one concern is configured.
            return VarUtil.firstNotNull(fansCount, sellDirectPeople, sellIndirectPeople,
                    sellDirectCount, sellIndirectCount, sellDirectSum, sellIndirectSum) != null;
        }
        throw new UnsupportedException("目前只支持simpleAnd升级条件");
    }

    public void changeSuitable(UpgradeConditionType type) {
        // conditionType must still be null on this change object. Supplying one is reported as
        // dataKeyForbidChange.
        AssertUtil.assertNoBadReq(this.conditionType == null, Status.BadReq.dataKeyForbidChange,
                "不可以修改conditionType");
        // The change must carry at least one concern target. The message lists
        // ConcernType.values() so the caller can see which concerns exist.
        AssertUtil.assertNoBadReq(VarUtil.firstNotNull(fansCount, sellDirectPeople, sellIndirectPeople,
                sellDirectCount, sellIndirectCount, sellDirectSum, sellIndirectSum) != null,
                Status.BadReq.noReq, "至少要修改一个关注点:%s", Arrays.toString(ConcernType.values()));
    }
}
