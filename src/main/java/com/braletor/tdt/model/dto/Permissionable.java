package com.braletor.tdt.model.dto;

/**
 * 权限抽象
 *
 */

public interface Permissionable {

   /**
    * The code that implies(String) prefix-matches against.
    */
   String showPermission();

   /**
    * 是否包含给定的权限码
    * @param code 权限码
    */
   boolean implies(String code);
}
