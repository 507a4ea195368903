/*
 * Grants a Shiro permission by string prefix: a code is implied when it starts with the stored
 * permission string.
 */
package com.braletor.tdt.model.dto;

import org.apache.shiro.authz.Permission;

/**
 * 灵活的权限
 *
 */

public class StringPermission implements Permission,Permissionable {

   private String permission;

   public StringPermission(String permission) {
      this.permission = permission;
   }

   /**
    * For example, "goods" implies "goods:edit". A null code throws NullPointerException.
    */
   public boolean implies(String code) {
      return code.startsWith(permission);
   }
   @Override
   public boolean implies(Permission p) {
      if (p instanceof Permissionable) {
         Permissionable WorkStatusPermission = (Permissionable) p;
         // 前缀匹配
         return this.implies(WorkStatusPermission.showPermission());
      }
      return false;
   }

   @Override
   public String showPermission() {
      return permission;
   }


}
