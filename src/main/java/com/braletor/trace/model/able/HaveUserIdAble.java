/*
 * Contract for beans that expose the user ids they reference. It also has helpers that gather
 * those ids across many beans into one sorted list or set with duplicates removed.
 */
package com.braletor.trace.model.able;

import com.braletor.framework.util.lambda.collect.Merge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * See [HaveOwnerable]
 */
public interface HaveUserIdAble {

    /**
     * 查找在这个关系中容易因字段名称不同而造成sql无法批量执行的用户id,
     * 比如订单中有 推广员id 经销商id 平台id
     */
    Integer[] showUserId();

    /**
     * 把id填入到集合中
     */
    default List<Integer> fillTo(List<Integer> userIds) {
        // Appends without removing duplicates and returns the same list, so the caller's list must
        // be mutable.
        userIds.addAll(Arrays.asList(this.showUserId()));
        return userIds;
    }

    static Set<Integer> showDistinctSetUserIds(Collection<? extends HaveUserIdAble> beans) {
        // Building the set discards the sort order of the list it starts from.
        return showDistinctSortUserId(beans).stream().collect(Collectors.toSet());
    }

    static List<Integer> showDistinctSortUserId(Collection<? extends HaveUserIdAble> beans) {
        // Each bean's id array becomes a list, and reduce merges them starting from an empty list.
        List<Integer> userIds = beans.stream().map(bean -> Arrays.asList(bean.showUserId()))
                .reduce(new ArrayList<>(), Merge.simple());
        // Zeros and nulls are removed before distinct and sorted: [3, 0, null, 1, 3] becomes [1,
        // 3], and sorting never meets a null.
        userIds = userIds.stream().filter(Predicate.isEqual(0).or(Objects::isNull).negate()).distinct().sorted().collect(Collectors.toList());
        return userIds;
    }
}
