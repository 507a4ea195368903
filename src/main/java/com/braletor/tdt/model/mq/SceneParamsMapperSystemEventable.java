package com.braletor.tdt.model.mq;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.model.dto.message.scene.ParamBeansBuilder;
import com.braletor.trace.model.type.scene.Param;

import java.util.Date;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Maps between scene params and events: an event gives its scene params, and can be rebuilt from them.
 * requireParamsDeclare declares a consumer per param; each is handed the scene's params, a
 * ParamBeansBuilder, and reads its value through the require helpers below.
 */
public interface SceneParamsMapperSystemEventable {

    ParamBeansBuilder provideParamBeans();

    String noticeQueueKey();

    void setReceiver(int userId);

    <S> void requireParamsDeclare(Map<Param, Consumer<S>> map);

    SceneParamsMapperSystemEventable createSystemEventInstance();

    default Integer requireIntParam(Param param, Object source) {
        return requireParsedValue(param, source, Integer.class, "整数");
    }

    default String requireStringParam(Param param, Object source) {
        return requireParsedValue(param, source, String.class, "文本");
    }

    /**
     * The value may be the enum itself, the name of one of its constants, or the name a constant
     * shows (its getName()), as the events put into their scene params.
     */
    default <E extends Enum<E>> E requireEnumParam(Param param, Class<E> enumClass, Object source) {
        Object value = requireValue(param, source);
        if (enumClass.isInstance(value)) {
            return enumClass.cast(value);
        }
        if (value instanceof String) {
            for (E constant : enumClass.getEnumConstants()) {
                if (constant.name().equals(value) || value.equals(shownName(constant))) {
                    return constant;
                }
            }
        }
        throw wrongKind(param, value, enumClass.getSimpleName());
    }

    /**
     * The value may be a Date or epoch milliseconds, as the param's date bean reads it.
     */
    default Date requireDateParam(Param param, Object source) {
        return requireParsedValue(param, source, Date.class, "时间");
    }

    /**
     * The value as the param's bean reads it (Param.parseRightFrom). A Finder, which every bean
     * accepts, is not a value of the asked kind and is refused.
     */
    private static <T> T requireParsedValue(Param param, Object source, Class<T> kind, String kindName) {
        Object value = requireValue(param, source);
        return param.parseRightFrom(value).filter(kind::isInstance).map(kind::cast)
                .orElseThrow(() -> wrongKind(param, value, kindName));
    }

    private static Object requireValue(Param param, Object source) {
        if (!(source instanceof ParamBeansBuilder)) {
            throw new BadReqException(Status.BadReq.illParam, "参数:[%s]的来源:[%s]不是场景参数", param, source);
        }
        return ((ParamBeansBuilder) source).findParam(param).map(bean -> bean.getValue())
                .orElseThrow(() -> new BadReqException(Status.BadReq.noReq, "缺少参数:[%s]的值", param));
    }

    private static Object shownName(Enum<?> constant) {
        try {
            return constant.getDeclaringClass().getMethod("getName").invoke(constant);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static BadReqException wrongKind(Param param, Object value, String kind) {
        return new BadReqException(Status.BadReq.illParam, "参数:[%s]的值:[%s]不是%s", param, value, kind);
    }
}
