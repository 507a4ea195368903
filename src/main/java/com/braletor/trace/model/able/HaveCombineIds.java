/*
 * Parses the comma-separated id string from showIdCombine into a list of integers. showIds does
 * the splitting and parsing. The two default wrappers only choose the parse function. When a piece
 * is not a number, one throws BadReqException and the other BadDataException, so callers decide
 * whether bad ids count as a request error or a data error.
 */
package com.braletor.trace.model.able;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;

public interface HaveCombineIds {

    default List<Integer> showIdsNoBadReq() {
        return showIds(parseIdBadReqFn);
    }


    default List<Integer> showIdsNoBadData() {
        return showIds(parseIdBadDataFn);
    }

    /**
     * 查找id拼接方式,比如1,2,3,4
     *
     */
    Optional<String> showIdCombine();

    /**
     * 转换属性id的方式
     */
    BiFunction<String, String, Integer> parseIdBadDataFn = (item, string) -> {
        try {
            return Integer.parseInt(item);
        } catch (NumberFormatException e) {
            // The message carries both the whole string and the failing piece, such as "1,a,3" and
            // "a".
            throw new BadDataException(Status.BadData.DataIncomplete,
                    "字符:[%s]中的:[%s]不能转成数字",
                    string, item);
        }
    };

    BiFunction<String, String, Integer> parseIdBadReqFn = (item, string) -> {
        try {
            return Integer.parseInt(item);
        } catch (NumberFormatException e) {
            throw new BadReqException(Status.BadReq.illNumber,
                    "字符:[%s]中的:[%s]不能转成数字",
                    string, item);
        }
    };

    default List<Integer> showIds(BiFunction<String, String, Integer> parseIdFn) {
        final Optional<String> idCombineOptional = showIdCombine();
        final List<Integer> list = new ArrayList<>();
        // An empty Optional gives an empty list rather than an error.
        if (idCombineOptional.isPresent()) {
            final String idCombine = idCombineOptional.get();
            // split drops trailing empty pieces, so "1,2," yields [1, 2]; but "1,,2" or "1, 2"
            // hands an empty or space-led piece to parseInt, which throws.
            final String[] ids = idCombine.split(",");
            for (String id : ids) {
                list.add(parseIdFn.apply(id, idCombine));
            }
        }
        return list;
    }

}
