package com.braletor.tdt.model.type;

/**
 * 业务分类的类型,比如说,零售还是配送
 */
public enum YouzanStoreType {
    /**
     * The constant names match the codes wmall and retail given in the comments.
     */
    wmall, // 配送: wmall
    retail, // 零售:retail
}
