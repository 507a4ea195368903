/*
 * Fills placeholders in a message template. Each handler pairs a regular expression, whose first
 * group captures a parameter name, with a function that turns the matching ParamBean into text.
 * analysisAll runs every registered handler in turn, and each one scans the previous handler's
 * output. analysisBackup then replaces any remaining placeholder written with a '!' default by
 * that default. Values come from a ParamBeansBuilder, and the BeanQueryer is handed through to the
 * handler functions.
 */
package com.braletor.tdt.model.dto.message.scene;

import com.braletor.tdt.model.dto.message.scene.finder.DateFinder;
import com.braletor.tdt.model.dto.message.scene.finder.GoodsFinder;
import com.braletor.tdt.model.dto.message.scene.finder.IntFinder;
import com.braletor.tdt.model.dto.message.scene.finder.LevelRetailFinder;
import com.braletor.tdt.model.dto.message.scene.finder.LevelTeamFinder;
import com.braletor.tdt.model.dto.message.scene.finder.StringFinder;
import com.braletor.tdt.model.dto.message.scene.finder.UnhandleFinder;
import com.braletor.tdt.model.dto.message.scene.finder.UserFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ParamAnalysisHandler{

    private Logger logger = LogManager.getLogger(ParamAnalysisHandler.class);

    /**
     * Needs at least one capturing group: group 1 is the parameter name, and the whole match is
     * the text that gets replaced.
     */
    private String regexMatch;
    private BiFunction<BeanQueryer,ParamBean,String> handler;

    public String getRegexMatch() {
        return regexMatch;
    }

    public void setRegexMatch(String regexMatch) {
        this.regexMatch = regexMatch;
    }

    public BiFunction<BeanQueryer, ParamBean, String> getHandler() {
        return handler;
    }

    public void setHandler(BiFunction<BeanQueryer, ParamBean, String> handler) {
        this.handler = handler;
    }

    public ParamAnalysisHandler(){}

    public ParamAnalysisHandler(String regexMatch,BiFunction<BeanQueryer,ParamBean,String> resultFinder){
        this.regexMatch = regexMatch;
        this.handler = resultFinder;
    }

    /**
     * Replacements are collected first and applied after the scan, so inserted text is never
     * rescanned by this pattern, and a placeholder that appears several times is resolved once and
     * replaced everywhere.
     */
    private String analysis(ParamBeansBuilder params,BeanQueryer beanQueryer,String input){
        Matcher match = Pattern.compile(regexMatch).matcher(input);
        Map<String,String> replaceCache = new HashMap<>();
        while(match.find()){
            String param = match.group(1);
            Optional<ParamBean> paramBeanOptional = params.findParam(param);
            if(paramBeanOptional.isPresent()){
                ParamBean paramBean = paramBeanOptional.get();
                //调用handler获取数据
                String realValue = handler.apply(beanQueryer,paramBean);
                // A null result becomes an empty string, so the placeholder is removed rather than
                // left in the output.
                replaceCache.put(match.group(),Optional.ofNullable(realValue).orElse(""));
            }else{
                // An unknown name is only logged, and its placeholder stays in the text for later
                // handlers or for the default pass.
                logger.info("不理解参数:{}",param);
            }
        }
        for(Map.Entry<String,String> entry : replaceCache.entrySet()){
            String newInput = StringUtils.replace(input,entry.getKey(),entry.getValue());
            input = newInput;
        }
        return input;
    }

    public static String analysisAll(ParamBeansBuilder params,BeanQueryer beanQueryer,String input){
        // Sequential reduce: the identity is the original input, and each handler's output becomes
        // the next handler's input; the combiner is not called on a sequential stream.
        String result = supportHandlers().stream().<String>reduce(input,
                (value, handler) -> handler.analysis(params,beanQueryer,value)
                ,(a,b) -> b
        );
        return analysisBackup(result);
    }

    public static String analysisBackup(String input){
        // Matches ${name!default} with no braces or extra '!' inside, so ${nick!guest} becomes
        // guest; placeholders without '!' are left untouched.
        Matcher match = Pattern.compile("\\$\\{[^\\{\\}!]*!([^\\{\\}!]*)\\}").matcher(input);
        Map<String,String> replaceCache = new HashMap<>();
        while(match.find()){
            replaceCache.put(match.group(),match.group(1));
        }
        for(Map.Entry<String,String> entry : replaceCache.entrySet()){
            String newInput = StringUtils.replace(input,entry.getKey(),entry.getValue());
            input = newInput;
        }
        return input;
    }

    /**
     * Builds a fresh list on each call, and the order here is the order in which analysisAll runs
     * the handlers.
     */
    public static List<ParamAnalysisHandler> supportHandlers(){
        ArrayList<ParamAnalysisHandler> handlers = new ArrayList<>();
        handlers.addAll(UserFinder.supportHandlers());
        handlers.addAll(IntFinder.supportHandlers());
        handlers.addAll(StringFinder.supportHandlers());
        handlers.addAll(GoodsFinder.supportHandlers());
        handlers.addAll(UnhandleFinder.supportHandlers());
        handlers.addAll(DateFinder.supportHandlers());
        handlers.addAll(LevelRetailFinder.supportHandlers());
        handlers.addAll(LevelTeamFinder.supportHandlers());
        return handlers;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
