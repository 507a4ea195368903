/*
 * Keeps an ordered collection of ParamBean entries that serves as the input for filling a
 * template. Callers add parameters fluently or rebuild the collection from JSON, then may validate
 * and normalize the values, and finally call apply to run ParamAnalysisHandler.analysisAll over a
 * template. Handlers look up each placeholder they match by name through findParam.
 */
package com.braletor.tdt.model.dto.message.scene;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.util.string.GsonUtil;
import com.braletor.tdt.model.dto.message.scene.finder.Finder;
import com.braletor.trace.model.type.TakeStatusType;
import com.braletor.trace.model.type.scene.Param;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ParamBeansBuilder
{
    /**
     * Insertion order matters: when two entries share a name, findParam returns the one added
     * first.
     */
    private List<ParamBean> params = new ArrayList<>();

    public List<ParamBean> getParams() {
        return params;
    }

    public void setParams(List<ParamBean> params) {
        this.params = params;
    }

    public Optional<ParamBean> findParam(Param param){
        return findParam(param.name());
    }

    public Optional<ParamBean> findParam(String param){
        return params.stream().filter(p -> p.matchParam(param)).findFirst();
    }

    public static ParamBeansBuilder build(){
        return new ParamBeansBuilder();
    }

    /**
     * A null value adds nothing, so the placeholder later falls through to its '!' default or
     * stays in the text.
     */
    public ParamBeansBuilder paramIfPresent(Param name,Object param){
        if(Objects.nonNull(param)){
            return param(name,param);
        }
        return this;
    }

    public ParamBeansBuilder param(Param name, Object param){
        return param(new ParamBean(name,param));
    }

    public ParamBeansBuilder param(Param name, String param){
        return param(new ParamBean(name,param));
    }

    public ParamBeansBuilder paramId(Param name, Integer id){
        return param(new ParamBean(name,id));
    }

    public ParamBeansBuilder paramFinder(Param name, Finder finder){
        return param(new ParamBean(name,finder));
    }


    /**
     * Every public adder ends here: the entry is appended and the same builder is returned for
     * chaining.
     */
    private ParamBeansBuilder param(ParamBean textParam){
        params.add(textParam);
        return this;
    }

    public String toJson(){
        return GsonUtil.createBaseBuilder().create().toJson(this);
    }

    /**
     * Returns a customizer that registers, for Param.class, a deserializer that reads the JSON
     * string and resolves it with Param.valueOf.
     */
    public static UnaryOperator<GsonBuilder> paramTypeHandle(){
        Stream<Class<?>> classStream = Stream.of(Param.class, TakeStatusType.class);
        return build -> {
            classStream.forEach(clazz -> build.registerTypeAdapter(Param.class,
                    new JsonDeserializer<Param>() {
                        @Override
                        public Param deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                            return Param.valueOf(json.getAsString());
                        }
            }));
            return build;
        };
    }

    public static ParamBeansBuilder fromJson(String json){
        // The base builder is first set up to handle ParamBean's loosely typed value field, then
        // given the Param deserializer before parsing.
        GsonBuilder builder = GsonUtil.createBaseBuilder(GsonUtil.handleUnknownTypeInBean(ParamBean.class));
        builder = paramTypeHandle().apply(builder);
        return builder.create().<ParamBeansBuilder>fromJson(json,ParamBeansBuilder.class);
    }

    /**
     * Normalizes each entry's value in list order, and the first entry that fails stops the loop
     * with its exception.
     */
    public <E extends CustomException>ParamBeansBuilder sureRightValue(Function<String,E> exceptionSupplier) throws E{
        params.stream().forEach(param -> param.sureRightValue(exceptionSupplier));
        return this;
    }

    public String apply(String input,BeanQueryer beanQueryer){
        return ParamAnalysisHandler.analysisAll(this,beanQueryer,input);
    }

    /**
     * Maps each entry in list order; for example, showParamsElement(ParamBean::getName) lists the
     * parameter names.
     */
    public <E> List<E> showParamsElement(Function<ParamBean,E> elementGetter){
        return showParamsStream().map(elementGetter).collect(Collectors.toList());
    }

    public Stream<ParamBean> showParamsStream(){
        return params.stream();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public <E extends CustomException>ParamBeansBuilder validateComplate(Function<String,E> exceptionSupplier) throws E{
        return validateComplate(false,exceptionSupplier);
    }

    /**
     * Checks entries in order. A null entry fails with its index, and a ParamBean message gets the
     * index as a prefix, so a null value at index 2 reports index:[2]的参数value不能为空.
     */
    public <E extends CustomException>ParamBeansBuilder validateComplate(boolean ingoreValue,Function<String,E> exceptionSupplier) throws E{
        for(int index=0;index<params.size();index++){
            ParamBean param = params.get(index);
            if(Objects.isNull(param)){
                throw exceptionSupplier.apply(String.format("index:[%s]的参数不能为空",index));
            }
            int indexFinal = index;
            param.validateComplate(ingoreValue,msg -> exceptionSupplier.apply(String.format("index:[%s]的参数%s",indexFinal,msg)));
        }
        return this;
    }

}
