/*
 * Models the states of a download-and-sync task as a small state machine. Each state lists, by
 * name, the states it may move to, exposed through nexts and through showNexts for
 * TypeSwitchAssert. The path runs from ready to process and then to success or fail, and neither
 * of these two has a next state.
 */
package com.braletor.tdt.model.type;

import com.braletor.framework.model.flag.EnumTypeShower;
import com.braletor.framework.util.asserts.TypeSwitchAssert;

import java.util.Map;

/**
 * 下载同步到容器内任务的状态(提交任务后,如果因为太大,无法等到接口可以返回值,则先保存的,是任务的状态值,
 * 默认的下一步会是ready准备就绪)
 */
public enum SyncTaskStatusType implements TypeSwitchAssert, EnumTypeShower<SyncTaskStatusType> {
    ready("准备就绪", new String[]{"process"}, "准备好了，就绪了等待执行"),// 准备就绪,开始执行
    process("过程中", new String[]{"success", "fail"}, "过程中"),// 过程中(正在下载中的)
    success("任务成功", new String[]{}, "任务成功了"),// 成功,任务结束
    fail(" 任务失败", new String[]{}, " 任务失败了"),// 任务失败了
    ;

    private String[] nexts;
    private String title;
    private String desc;

    public String[] nexts() {
        return this.nexts;
    }

    public String title() {
        return title;
    }

    public String desc() {
        return desc;
    }

    SyncTaskStatusType(String title, String[] nexts, String desc) {
        this.title = title;
        this.nexts = nexts;
        this.desc = desc;
    }

    @Override
    public void fillFieldToMap(Map<String, Object> map) {
        map.put("title", title());
        map.put("desc", desc());
        map.put("nexts", nexts());
    }

    @Override
    public String[] showNexts() {
        return this.nexts;
    }

}
