/*
 * Ordered JDBC bind values; toArray returns them in addParam order, to fill one statement's ?
 * marks.
 */
package com.cylaria.dao.jdbc.framework;

import java.util.ArrayList;
import java.util.List;

public class SQLParameter {
	private final List<Object> params = new ArrayList<Object>();

	public void addParam(Object param) {
		params.add(param);
	}

	public Object[] toArray() {
		return params.toArray();
	}
}
