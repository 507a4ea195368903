package com.braletor.tdt.model.dto.message.scene.finder;

import java.util.regex.Pattern;

/**
 * Builds the placeholder rules of the bean finders.
 */
public interface FinderHelper {

    /**
     * The regex of ${param|bean.function} and ${param|bean.function!default}; group 1 is the param
     * name. It ends on the closing brace, so user.nick never matches ${x|user.nickNumber}.
     */
    static String beanFnExpression(String bean, String function) {
        return "\\$\\{(\\w*)\\|" + Pattern.quote(bean + "." + function) + "(![^\\}]*|)\\}";
    }
}
