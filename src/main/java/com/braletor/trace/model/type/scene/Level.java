package com.braletor.trace.model.type.scene;

/**
 * The level of an event: the higher the value, the more it matters.
 */
public enum Level {
    five(5),
    seven(7),
    eight(8),
    ;

    private int val;

    Level(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
