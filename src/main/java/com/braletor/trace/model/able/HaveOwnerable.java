/*
 * Narrows the user-id contract to a single owner. showUserId returns just the owner id, or an
 * empty array when it is null.
 */
package com.braletor.trace.model.able;

public interface HaveOwnerable extends HaveUserIdAble {


    Integer showOwnerId();


    default boolean matchOwnerOf(int matchOwnerId) {
        final Integer ownerId = showOwnerId();
        // Checking null first avoids unboxing a null Integer in the comparison.
        return ownerId != null && ownerId == matchOwnerId;
    }

    @Override
    default Integer[] showUserId() {
        final Integer ownerId = showOwnerId();
        if (ownerId != null) {
            return new Integer[]{ownerId};
        }
        return new Integer[0];
    }

}
