/*
 * Builds callbacks that add detail to a CustomException. Each method packs the required items into
 * a MapParams under one key and returns a Consumer that attaches it as "require". The perm and
 * role forms also attach the current items as "curr".
 */
package com.braletor.trace.model.type.permission;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.util.params.MapParams;

import java.util.Collection;
import java.util.function.Consumer;

public class PermissionUtil {
    public static Consumer<CustomException> requireperms(Collection<Perm> items, Collection<Perm> currItems) {
        MapParams requre = MapParams.build("perm", items);
        return error -> error.detail("require", requre).detail("curr", currItems);
    }

    public static Consumer<CustomException> requireRoles(Collection<Role> requireItems, Collection<Role> currItems) {
        MapParams requre = MapParams.build("role", requireItems);
        return error -> error.detail("require", requre).detail("curr", currItems);
    }

    /**
     * Records no current items, and the caller picks the MapParams key instead of "perm" or
     * "role".
     */
    public static Consumer<CustomException> requireItems(String type, Collection<String> items) {
        MapParams requre = MapParams.build(type, items);
        return error -> error.detail("require", requre);
    }
}
