/*
 * Maps a code's partition index to a named partition. fromIndex scans the constants for an equal
 * index, and since share at 0 is the only constant, every other index gives an empty Optional.
 */
package com.braletor.tdt.model.type;

import java.util.Optional;
import java.util.stream.Stream;

/**
 * 验证码的分区类型
 */
public enum CodePartitionType {
    share(0);// 用户分享的验证码

    private int index;

    CodePartitionType(int index) {
        this.index = index;
    }

    public boolean matchIndex(int modIndex) {
        return modIndex == index;
    }

    public static Optional<CodePartitionType> fromIndex(int modIndex) {
        return Stream.of(CodePartitionType.values()).filter(codePartitionType -> codePartitionType.matchIndex(modIndex)).findFirst();
    }

    public int index() {
        return index;
    }
}
