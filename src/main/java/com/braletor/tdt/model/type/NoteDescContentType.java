/*
 * Lists the content formats a note can hold, each with a display title that fillFieldToMap writes
 * into a raw map under the key title.
 */
package com.braletor.tdt.model.type;

import com.braletor.framework.util.type.EnumTypeShower;

import java.util.Map;

/**
 * 展示文章的类型
 * 文章有源文件和 展示用的文件 sourceContent;showContent
 */
public enum NoteDescContentType implements EnumTypeShower {
    text("普通文本类型"),// 普通文本类型
    markdown("markdown类型"),// markdown类型
    richText("富文本类型"),// 富文本类型
    ;
    private String title;

    NoteDescContentType(String title) {
        this.title = title;
    }

    @Override
    public void fillFieldToMap(Map map) {
        map.put("title", title);
    }
}
