/*
 * Returns fastjson's shared global ParserConfig, for calls like DzfTypeUtils.cast that take one.
 */
package com.cylaria.pub.util;

import com.alibaba.fastjson.parser.ParserConfig;

public class JSONConvtoJAVA {

	public static ParserConfig getParserConfig() {
		return ParserConfig.getGlobalInstance();
	}
}
