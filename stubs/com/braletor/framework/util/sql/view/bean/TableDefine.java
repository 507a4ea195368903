/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.sql.view.bean;

import java.util.Map;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.exception.standard.CustomExceptionSupplier;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** How the rows of a dynamic SQL view are read: its name and its columns (column name to title). */
public class TableDefine {

	private String name;

	private Map<String, String> columns;

	public static TableDefine fromJson(String json) {
		return new Gson().fromJson(json, TableDefine.class);
	}

	public static <E extends CustomException> TableDefine fromJson(String json, CustomExceptionSupplier<E> exceptionSupplier) {
		TableDefine define;
		try {
			define = fromJson(json);
		} catch (JsonParseException e) {
			throw exceptionSupplier.supply("解析器的json:[%s]不能解析:%s", json, e.getMessage());
		}
		if (define == null) {
			throw exceptionSupplier.supply("解析器的json:[%s]为空", json);
		}
		return define;
	}

	public String getName() {
		return name;
	}

	public Map<String, String> getColumns() {
		return columns;
	}
}
