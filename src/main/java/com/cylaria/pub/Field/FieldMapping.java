/*
 * Builds a map from each writable property name of a VO to itself; SingleObjectBO uses its keys as
 * the column list.
 */
package com.cylaria.pub.Field;

import com.cylaria.pub.SuperVO;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeanUtils;

public class FieldMapping {

	/**
	 * VO 的 JSON 键到属性名的映射（可写属性，即表的字段）
	 */
	public static Map<String, String> getFieldMapping(SuperVO vo) {
		Map<String, String> map = new HashMap<String, String>();
		for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(vo.getClass())) {
			// Only properties with a setter count, so the inherited dr is included and getter-only
			// tableName is not; the map's order is HashMap's.
			if (pd.getWriteMethod() != null)
				map.put(pd.getName(), pd.getName());
		}
		return map;
	}
}
