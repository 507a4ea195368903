/*
 * Lets a bean report which WeChat app type it is configured for and test that against a wanted
 * type. Implementations supply showAppidType. The matchers read it through showAppidTypeSecure,
 * which throws NullPointerException if the Optional itself is null. sureShowAppidType turns an
 * empty Optional into a BusyException.
 */
package com.braletor.trace.model.able;

import com.braletor.framework.core.exception.BusyException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.third.weixin.WeixinAppidType;
import com.braletor.framework.util.asserts.AssertUtil;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

public interface HaveWeixinAppidTypeAble {

    default boolean matchMapp() {
        return matchAppidType(WeixinAppidType.mapp);
    }

    default boolean matchServer() {
        return matchAppidType(WeixinAppidType.server);
    }

    default boolean matchAppidType(WeixinAppidType type) {
        AssertUtil.assertMethodRequire(type, "type");
        // An unconfigured bean matches no type; it returns false rather than throwing.
        return showAppidTypeSecure().filter(Predicate.isEqual(type)).isPresent();
    }

    static Predicate<WeixinAppidType> matchAppidTypePredicate(WeixinAppidType type) {
        return Predicate.isEqual(type);
    }


    static Predicate<HaveWeixinAppidTypeAble> matchAppidTypePredicateObject(WeixinAppidType type) {
        // Same test as matchAppidType, shaped as a predicate for filtering collections of beans,
        // but without the non-null check on type.
        return object -> object.showAppidTypeSecure().filter(Predicate.isEqual(type)).isPresent();
    }

    Optional<WeixinAppidType> showAppidType();

    default WeixinAppidType sureShowAppidType() {
        // Reads showAppidType directly, so a null Optional here fails without the message
        // showAppidTypeSecure adds.
        return showAppidType().orElseThrow(() -> new BusyException(Status.Busy.dataUnConfigSite, "当前商家的没有配置微信类型"));
    }

    default Optional<WeixinAppidType> showAppidTypeSecure() {
        return Objects.requireNonNull(showAppidType(), "showAppidType()不能返回空");
    }

}
