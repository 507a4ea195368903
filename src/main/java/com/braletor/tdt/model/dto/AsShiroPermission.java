/*
 * Adapts an AccessPermissionDbto to Shiro's Permission. It grants any permission code that starts
 * with the wrapped object's key. The key always comes from the object passed to the constructor,
 * never from this instance's inherited fields.
 */
package com.braletor.tdt.model.dto;

import com.braletor.trace.model.dbto.AccessPermissionDbto;

import org.apache.shiro.authz.Permission;

/**
 * 灵活的权限
 *
 */

public class AsShiroPermission extends AccessPermissionDbto implements Permission,Permissionable {

   private static final long serialVersionUID = 1550022525868948748L;

   private AccessPermissionDbto accessPermissionDbto;

   public AsShiroPermission(AccessPermissionDbto accessPermissionDbto) {
      this.accessPermissionDbto = accessPermissionDbto;
   }

   /**
    * Prefix match. For example, a key of "order" implies "order:view", but not "ord". A null code
    * throws NullPointerException.
    */
   public boolean implies(String code) {
      return code.startsWith(showPermission());
   }
   @Override
   public boolean implies(Permission p) {
      // Any permission that is not a Permissionable is refused, because it has no code to compare.
      if (p instanceof Permissionable) {
         Permissionable WorkStatusPermission = (Permissionable) p;
         // 前缀匹配
         return this.implies(WorkStatusPermission.showPermission());
      }
      return false;
   }

   @Override
   public String showPermission() {
      return accessPermissionDbto.getKey();
   }


}
