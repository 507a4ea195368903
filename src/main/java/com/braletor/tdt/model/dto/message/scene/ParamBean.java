/*
 * Holds one named template parameter and its value, with a per-instance cache for objects derived
 * from that value. ParamBeansBuilder keeps a list of these and finds them by name, and analysis
 * handlers read the value and can memoize lookups through loadThenCache. The value is loosely
 * typed and is deserialized through the GsonUnknownType mechanism. sureRightValue later replaces
 * it with the form that the Param itself accepts.
 */
package com.braletor.tdt.model.dto.message.scene;

import com.google.gson.JsonElement;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.string.GsonUtil;
import com.braletor.framework.util.string.gson.deserializer.GsonUnknownType;
import com.braletor.framework.util.string.gson.deserializer.GsonUnknownTypeable;
import com.braletor.trace.model.type.scene.Param;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ParamBean implements GsonUnknownTypeable<ParamBean> {
    private Param name;

    @GsonUnknownType
    private Object value;

    /**
     * Keyed by the class passed to loadThenCache, so it keeps one entry per result type, and it
     * lasts only as long as this bean.
     */
    private Map<Type,Object> cache = new HashMap<>();

    public ParamBean(){}

    public ParamBean(Param name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Param getName() {
        return name;
    }

    public void setName(Param name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Calls the supplier only on a cache miss. A non-null result is stored, and the recursive call
     * then returns it from the cache. A null result is returned without being cached, so the next
     * call tries the supplier again.
     */
    public <T> T loadThenCache(Class<T> clazz, Supplier<T> supplier){
        Object bean = cache.get(clazz);
        if(Objects.isNull(bean)){
            bean = supplier.get();
            if(Objects.nonNull(bean)){
                cache.put(clazz,bean);
                return loadThenCache(clazz,supplier);
            }
        }
        return (T)bean;
    }

    public String paramOverview(){
        return String.format("参数:[%s]值:[%s]",name,value);
    }

    public boolean matchParam(Param param){
        AssertUtil.assertMethodRequire(param,"param");
        return matchParam(param.name());
    }

    public boolean matchParam(String param){
        AssertUtil.assertMethodRequire(param,"param");
        // Compares by the Param's name() and returns false when this bean has no name.
        return Objects.nonNull(name) && Objects.equals(name.name(),param);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public ParamBean fromJsonElement(Class<ParamBean> clazz, JsonElement jsonElement) {
        return GsonUtil.createBaseBuilder().create().fromJson(jsonElement,clazz);
    }

    public void validateComplate(){
        if(name == null){
        }
    }

    public <E extends CustomException>ParamBean validateComplate(Function<String,E> exceptionSupplier) throws E{
        return validateComplate(false,exceptionSupplier);
    }

    /**
     * The name is always required, and a null value is rejected unless ingoreValue is true;
     * returns this for chaining.
     */
    public <E extends CustomException>ParamBean validateComplate(boolean ingoreValue,Function<String,E> exceptionSupplier) throws E{
        if(Objects.isNull(name)){
            throw exceptionSupplier.apply("name不能为空");
        }
        if(!ingoreValue && Objects.isNull(value)){
            throw exceptionSupplier.apply("value不能为空");
        }
        return this;
    }

    public <E extends CustomException>ParamBean sureRightValue(Function<String,E> exceptionSupplier) throws E{
        // Replaces value with what Param.parseRightFrom accepts; an empty Optional raises the
        // supplied exception, quoting the name and the original value.
        value = name.parseRightFrom(value).orElseThrow(()->exceptionSupplier.apply(String.format("参数:[%s]的值:[%s]不符合参数要求",name,value)));
        return this;
    }
}
