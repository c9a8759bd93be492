/*
 * Immutable Y/N flag, built from a boolean or text, printed as Y or N and serialised by fastjson
 * as that quoted letter.
 */
package com.cylaria.pub.lang;

import com.alibaba.fastjson.JSONAware;

/**
 * 布尔值：请求参数和 CHAR(1) 字段中为 Y/N，JSON 中输出 "Y"/"N"
 */
public class DZFBoolean implements JSONAware {
	private final boolean value;

	public DZFBoolean(boolean value) {
		this.value = value;
	}

	public DZFBoolean(String value) {
		// Only exactly "Y" is true; "y", "true" and null all give false.
		this("Y".equals(value));
	}

	public boolean booleanValue() {
		return value;
	}

	@Override
	public String toString() {
		return value ? "Y" : "N";
	}

	@Override
	public String toJSONString() {
		// Quotes toString so fastjson emits "Y", not an object.
		return "\"" + this + "\"";
	}
}
