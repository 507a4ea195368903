package com.braletor.tdt.model.dto.message.scene.finder;

import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamBean;

import java.util.Optional;

/**
 * A deferred value: put into a param in place of a plain value, and run when the template is
 * filled.
 */
public interface Finder {

    Optional<String> find(BeanQueryer beanQueryer, ParamBean paramBean);

    /**
     * A finder that always gives this value; a null value gives an empty result.
     */
    static Finder staticValueFinder(String value) {
        return (beanQueryer, paramBean) -> Optional.ofNullable(value);
    }
}
