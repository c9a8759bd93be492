/*
 * Turns a result set into a list with one new bean per row, copying each column whose label
 * matches a writable property; columns without a match are skipped.
 */
package com.cylaria.dao.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * 结果集的每一行按列名装入一个 beanClass 对象
 */
public class BeanListProcessor implements ResultSetExtractor<List<Object>> {
	private final Class<?> beanClass;

	public BeanListProcessor(Class<?> beanClass) {
		this.beanClass = beanClass;
	}

	@Override
	public List<Object> extractData(ResultSet rs) throws SQLException {
		List<Object> list = new ArrayList<Object>();
		ResultSetMetaData meta = rs.getMetaData();
		while (rs.next()) {
			// A fresh wrapper per row, so every row gets its own instance from the no-arg
			// constructor.
			BeanWrapper bean = new BeanWrapperImpl(beanClass);
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				// Labels are lower-cased, so upper-case labels still match lower-case properties
				// like pk_corp, and a computed alias such as isselect fills the property of that
				// name.
				String name = meta.getColumnLabel(i).toLowerCase();
				if (bean.isWritableProperty(name))
					bean.setPropertyValue(name, rs.getObject(i));
			}
			list.add(bean.getWrappedInstance());
		}
		return list;
	}
}
