package com.tortelio.common.util;

/**
 * 字符串相关的辅助方法.
 */
public class StringUtil {
	/**
	 * True for null, "" and text of white space only.
	 */
	public static boolean isBlank(String str) {
		// trim drops every char up to U+0020, so tabs and newlines count as blank.
		return str == null || str.trim().length() == 0;
	}
}
