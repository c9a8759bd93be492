/*
 * Two converters onto VOs. One copies HTTP request parameters onto same-named writable properties.
 * The other turns a fastjson array of objects into a typed VO array, renaming keys through a
 * mapping before fastjson builds each bean.
 */
package com.cylaria.pub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Array;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

public class DzfTypeUtils {

	/**
	 * 用请求参数填充 VO 的同名属性
	 */
	public static Object cast(HttpServletRequest request, Object vo) {
		BeanWrapper bean = new BeanWrapperImpl(vo);
		for (String name : request.getParameterMap().keySet()) {
			// Parameters with no writable property of that name are ignored; for a repeated
			// parameter only its first value is set, converted by Spring to the property type.
			if (bean.isWritableProperty(name))
				bean.setPropertyValue(name, request.getParameter(name));
		}
		return vo;
	}

	/**
	 * JSON 数组转为 VO 数组，键按 mapping 改为属性名，不在 mapping 中的键舍弃
	 */
	public static Object cast(JSONArray array, Map<String, String> mapping, Class<?> arrayClass, ParserConfig config) {
		Class<?> voClass = arrayClass.getComponentType();
		// The result is as long as the JSON array, so an empty array gives an empty VO array.
		Object vos = Array.newInstance(voClass, array.size());
		for (int i = 0; i < array.size(); i++) {
			JSONObject row = new JSONObject();
			for (Map.Entry<String, Object> entry : array.getJSONObject(i).entrySet()) {
				// Example: mapping {code→taxcode} turns {"code":"101","x":1} into
				// {"taxcode":"101"}, dropping x.
				if (mapping.containsKey(entry.getKey()))
					row.put(mapping.get(entry.getKey()), entry.getValue());
			}
			Array.set(vos, i, TypeUtils.castToJavaBean(row, voClass, config));
		}
		return vos;
	}
}
