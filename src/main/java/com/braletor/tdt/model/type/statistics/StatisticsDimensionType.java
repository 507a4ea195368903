/*
 * Enum of statistics dimensions, each holding a display title, whether a count and a sum are
 * shown, and the unit for each. fillFieldToMap copies these five values into a map for display.
 * findByName and getByName look a constant up by its exact constant name through match. A miss
 * becomes an empty Optional in findByName and an exception from the caller's supplier in
 * getByName.
 */
package com.braletor.tdt.model.type.statistics;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.exception.standard.CustomExceptionSupplier;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.type.EnumTypeShower;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * 统计项服务
 */
public enum StatisticsDimensionType implements EnumTypeShower<StatisticsDimensionType> {

    // 统计项一般用于统计某件事的数量，或求和
    inviteCost("用户分佣总收益", false, null, true, "元"),
    mockProfit("模拟用户收益", false, null, true, "元"),

    /**
     * Count-only dimensions pass true with a unit for the count and false with a null unit for the
     * sum; sum-only ones such as inviteCost do the reverse.
     */
    fansRefererChannel("渠道粉丝增长数", true, "人", false, null),
    goodsOrder("商品总订单数", true, "单", false, null),
    regRootDistance("注册统计", true, "人", false, null),
    retailReward("推广员奖励", false, null, true, "元"),
    teamSalary("经销商奖励", false, null, true, "元"),
    userMember("平台注册人数", true, "人", false, null),
    userRetail("推广员人数统计", true, "人", false, null),
    userTeam("经销商人数统计", true, "人", false, null),

    userInviteAction("用户推广行为", true, "次", false, null),
    userInviteUser("用户推广用户的行为", true, "次", false, null),

    userAction("用户调用接口的情况", true, "次", false, null),

    ;

    // 统计名称
    private String title;

    // 是否显示数量
    private Boolean showCount;
    // 数量单位
    private String countUnit;

    // 是否显示总额
    private Boolean showSum;
    // 总额单位
    private String sumUnit;

    StatisticsDimensionType(String title, Boolean showCount, String countUnit, Boolean showSum, String sumUnit) {
        this.title = title;

        this.showCount = showCount;
        this.countUnit = countUnit;

        this.showSum = showSum;
        this.sumUnit = sumUnit;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getShowCount() {
        return showCount;
    }

    public String getCountUnit() {
        return countUnit;
    }

    public Boolean getShowSum() {
        return showSum;
    }

    public String getSumUnit() {
        return sumUnit;
    }

    @Override
    public void fillFieldToMap(Map map) {
        // Map keys repeat the field names, so readers of the map get the same five values as the
        // getters.
        map.put("title", title);

        map.put("showCount", showCount);
        map.put("countUnit", countUnit);

        map.put("showSum", showSum);
        map.put("sumUnit", sumUnit);
    }

    public static Optional<StatisticsDimensionType> findByName(String name) {
        AssertUtil.assertMethodRequire(name, "name");
        // Constant names are unique, so at most one constant can match and findFirst only turns
        // that into an Optional.
        return Stream.of(values()).filter(t -> t.match(name)).findFirst();
    }

    public static <E extends CustomException> StatisticsDimensionType getByName(String name, CustomExceptionSupplier<E> exceptionSupplier) {
        // The supplier gets the message template and the requested name, so the exception names
        // the dimension that was not found.
        return findByName(name).orElseThrow(() -> exceptionSupplier.supply("没有dimension:[%s]对应的StatisticsDimensionType类型", name));
    }

    public boolean match(String name) {
        AssertUtil.assertMethodRequire(name, "name");
        // Compares against the constant name, not the title, and is case-sensitive: "goodsOrder"
        // matches, "GoodsOrder" and the title text do not.
        return name().equals(name);
    }


}
