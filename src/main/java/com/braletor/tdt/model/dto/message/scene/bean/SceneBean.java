/*
 * Copies a Scene into a snapshot for the editor: its texts, run type, message brief and two-level
 * tip, plus one BeanBean per param. The class has only getters, so fromParamEnum is the one place
 * its state is set.
 */
package com.braletor.tdt.model.dto.message.scene.bean;

import com.braletor.framework.model.item.TipItemDto;
import com.braletor.trace.model.type.scene.RunType;
import com.braletor.trace.model.type.scene.Scene;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A Scene as shown to an editor: its texts, and for each param the placeholders it may use.
 */
public class SceneBean {

    private String name;
    private String title;
    private RunType run;
    private List<String> descList;
    private List<BeanBean> params;
    private String messageBrief;
    private TipItemDto tipItemTwoLevel;

    public static SceneBean fromParamEnum(Scene scene) {
        SceneBean sb = new SceneBean();
        sb.name = scene.name();
        sb.title = scene.title();
        sb.run = scene.run();
        sb.descList = scene.descList();
        // Each param's own bean builds its BeanBean from the param, so the placeholders listed
        // depend on the bean's kind; Collectors.toList keeps the order paramsStream gives.
        sb.params = scene.paramsStream().map(param -> param.bean().toBean(param)).collect(Collectors.toList());
        sb.messageBrief = scene.showMessageBrief();
        sb.tipItemTwoLevel = scene.showTipItemTwoLevel();
        return sb;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public RunType getRun() {
        return run;
    }

    public List<String> getDescList() {
        return descList;
    }

    public List<BeanBean> getParams() {
        return params;
    }

    public String getMessageBrief() {
        return messageBrief;
    }

    public TipItemDto getTipItemTwoLevel() {
        return tipItemTwoLevel;
    }
}
