/*
 * Rewrites account codes written in the standard 4/2/2/2/2 levels into a company's own level
 * lengths, padding each level with leading zeros, and maps each result back to its input code.
 */
package com.cylaria.pub.util;

import com.cylaria.model.sys.sys_power.CorpVO;
import com.cylaria.pub.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 科目编码升级：标准编码规则 4/2/2/2/2 的编码改按公司自己的规则，每级补零到该级长度
 */
public class KmbmUpgrade {
	private static final String STANDARD_RULE = "4/2/2/2/2";

	/**
	 * @return 公司规则下的编码 -> 传入的标准编码
	 */
	public static Map<String, String> getKmUpgradeinfo(CorpVO corpvo, String[] codes) {
		String rule = StringUtil.isEmpty(corpvo.getAccountcoderule()) ? STANDARD_RULE : corpvo.getAccountcoderule();
		String[] stdLevels = STANDARD_RULE.split("/");
		String[] corpLevels = rule.split("/");
		Map<String, String> map = new HashMap<String, String>();
		for (String code : codes) {
			StringBuilder corpCode = new StringBuilder();
			int start = 0;
			// Stops at the shorter rule or the end of the code, so a three-level code under a
			// five-level rule yields three levels.
			for (int i = 0; i < stdLevels.length && i < corpLevels.length && start < code.length(); i++) {
				int end = Math.min(code.length(), start + Integer.parseInt(stdLevels[i]));
				// Example: rule 4/3 and code 222101 split into 2221 and 01, padded to 2221 and
				// 001, giving 2221001; a level longer than its target width is not cut, and
				// non-digit text throws NumberFormatException.
				corpCode.append(String.format("%0" + corpLevels[i] + "d", Long.parseLong(code.substring(start, end))));
				start = end;
			}
			// Two codes that convert to the same text keep only the later one.
			map.put(corpCode.toString(), code);
		}
		return map;
	}
}
