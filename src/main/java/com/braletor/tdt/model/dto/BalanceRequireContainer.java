/*
 * Exposes requireBean, which in this class always returns null.
 */
package com.braletor.tdt.model.dto;

/**
 * 余额要求容器(需要供否)
 *
 */

public class BalanceRequireContainer {
   // 需求
   public Object requireBean(){
      return null;
   }

}
