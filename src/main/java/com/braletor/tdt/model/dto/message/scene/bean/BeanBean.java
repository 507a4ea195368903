package com.braletor.tdt.model.dto.message.scene.bean;

import com.braletor.trace.model.type.scene.Bean;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A Bean as shown to an editor: its title, description and the placeholder forms it supports.
 */
public class BeanBean {

    private String name;
    private String title;
    private List<String> descList;
    private List<Bean.Analysis> analysises;

    /**
     * Each analysis is a copy, so filling its example never changes the enum's own.
     */
    public static BeanBean fromBeanEnum(Bean bean) {
        BeanBean bb = new BeanBean();
        bb.name = bean.name();
        bb.title = bean.title();
        bb.descList = bean.descList();
        bb.analysises = bean.analysisesStream()
                .map(a -> new Bean.Analysis(a.getTitle(), a.getDesc(), a.getExpression()))
                .collect(Collectors.toList());
        return bb;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getDescList() {
        return descList;
    }

    public List<Bean.Analysis> getAnalysises() {
        return analysises;
    }
}
