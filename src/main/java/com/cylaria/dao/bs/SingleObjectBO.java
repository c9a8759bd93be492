/*
 * Single-table persistence over Spring's JdbcTemplate. Each SuperVO names its table and key
 * column, and FieldMapping's writable properties serve as its column list. Reads go through
 * executeQuery with a ResultSetExtractor such as BeanListProcessor. saveObject, update and
 * deleteObject build their SQL from the VO and bind values read through the private value helper.
 */
package com.cylaria.dao.bs;

import com.cylaria.dao.jdbc.framework.SQLParameter;
import com.cylaria.dao.jdbc.framework.processor.BeanListProcessor;
import com.cylaria.pub.StringUtil;
import com.cylaria.pub.SuperVO;
import com.cylaria.pub.Field.FieldMapping;
import com.cylaria.pub.lang.DZFBoolean;

import java.lang.reflect.Array;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Repository;

/**
 * 单表VO的读写：表名、主键名取自VO，字段为VO的可写属性
 */
@Repository
public class SingleObjectBO {
	private final JdbcTemplate jdbc;

	@Autowired
	public SingleObjectBO(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
	}

	public SuperVO[] queryByCondition(Class<?> className, String where, SQLParameter sp) {
		// The class is instantiated only to get its table name, so className must be a SuperVO
		// with a no-arg constructor; where goes in as written and its ? marks bind from sp in
		// order.
		String sql = "select * from " + ((SuperVO) BeanUtils.instantiateClass(className)).getTableName() + " where " + where;
		List<?> list = (List<?>) executeQuery(sql, sp, new BeanListProcessor(className));
		// The array has className's component type, so callers can cast it to e.g. CorpVO[]; no
		// rows gives a zero-length array.
		return list.toArray((SuperVO[]) Array.newInstance(className, 0));
	}

	public SuperVO queryByPrimaryKey(Class<?> className, String pk) {
		SQLParameter sp = new SQLParameter();
		sp.addParam(pk);
		SuperVO[] vos = queryByCondition(className, ((SuperVO) BeanUtils.instantiateClass(className)).getPKFieldName() + " = ?", sp);
		// Returns the first row if several share the key, and null if none match.
		return vos.length == 0 ? null : vos[0];
	}

	/**
	 * 主键为空时生成主键并插入，否则按主键更新
	 */
	public SuperVO saveObject(String pk_corp, SuperVO vo) {
		String[] fields = FieldMapping.getFieldMapping(vo).keySet().toArray(new String[0]);
		// A key that is null or only blanks counts as new, so an empty-string key from a form
		// leads to an insert rather than an update.
		if (!StringUtil.isEmpty((String) value(vo, vo.getPKFieldName()))) {
			update(vo, fields);
			return vo;
		}
		// A random UUID with its hyphens removed, always 32 hex characters.
		new BeanWrapperImpl(vo).setPropertyValue(vo.getPKFieldName(), UUID.randomUUID().toString().replace("-", ""));
		// The same fields array orders both the column list and the bound values, so they stay
		// aligned; e.g. {pk_corp, taxcode} gives "insert into t (pk_corp,taxcode) values (?,?)".
		jdbc.update("insert into " + vo.getTableName() + " (" + String.join(",", fields) + ") values ("
				+ String.join(",", Collections.nCopies(fields.length, "?")) + ")", values(vo, fields));
		return vo;
	}

	/**
	 * 按主键更新 fields 所列字段
	 */
	public void update(SuperVO vo, String[] fields) {
		// The key is added as the last bound value, to match the trailing "where key = ?".
		String[] params = Arrays.copyOf(fields, fields.length + 1);
		params[fields.length] = vo.getPKFieldName();
		// Example: fields {phone1, unitname} on bd_corp give "update bd_corp set phone1 = ?,
		// unitname = ? where pk_corp = ?".
		jdbc.update("update " + vo.getTableName() + " set " + String.join(" = ?, ", fields) + " = ? where " + vo.getPKFieldName() + " = ?", values(vo, params));
	}

	public void deleteObject(SuperVO vo) {
		jdbc.update("delete from " + vo.getTableName() + " where " + vo.getPKFieldName() + " = ?", value(vo, vo.getPKFieldName()));
	}

	public boolean isExists(String pk_corp, String sql, SQLParameter sp) {
		// ResultSet::next used as the extractor returns true exactly when the query yields at
		// least one row.
		return (Boolean) executeQuery(sql, sp, ResultSet::next);
	}

	public Object executeQuery(String sql, SQLParameter sp, ResultSetExtractor<?> processor) {
		// sp must be non-null; its values bind to the ? marks in the order they were added.
		return jdbc.query(sql, processor, sp.toArray());
	}

	public int executeUpdate(String sql, SQLParameter sp) {
		return jdbc.update(sql, sp.toArray());
	}

	private Object[] values(SuperVO vo, String[] fields) {
		Object[] values = new Object[fields.length];
		for (int i = 0; i < fields.length; i++)
			values[i] = value(vo, fields[i]);
		return values;
	}

	private Object value(SuperVO vo, String field) {
		Object value = new BeanWrapperImpl(vo).getPropertyValue(field);
		// DZFBoolean is bound as its "Y"/"N" text, like a CHAR(1) value; every other type goes to
		// JDBC unchanged.
		return value instanceof DZFBoolean ? value.toString() : value;
	}
}
