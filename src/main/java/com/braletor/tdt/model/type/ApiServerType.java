package com.braletor.tdt.model.type;

/**
 * api 服务的类型
 */
public enum ApiServerType {
    /**
     * Chooses whose identity an API call uses: a bound user, a business user, or a management
     * user.
     */
    userInterface,// 用户接口,使用绑定用户来操作等
    businessInterface,// 业务接口: 是商户通用接口,该用户,必须是业务用户
    manageInterface // 管理系统: 管理系统用户的接口,自动放行等
}
