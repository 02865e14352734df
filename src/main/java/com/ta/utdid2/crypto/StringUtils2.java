/*
 * Small string helpers: an empty check, a whitespace-run pattern, and a hash equal to
 * String.hashCode.
 */
package com.ta.utdid2.crypto;

import java.util.regex.Pattern;

public class StringUtils2 {
	/**
	 * Matches runs of tab, CR or LF, but not spaces.
	 */
	public static final Pattern WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");

	/**
	 * 
	 * @category StringUtils 字符串空判断
	 * @param str
	 * @category 如果str为NULL或str.长度为0返回true
	 * 
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() <= 0;
	}

	/**
	 * 取得一个字符串的哈希值（与Java标准相同）
	 *
	 * @param string
	 * @return
	 */
	public static int javaStringHash(final String string) {
		// A null argument throws NullPointerException at length(). An empty string returns 0.
		int hash = 0;
		int len = string.length();
		if (len > 0) {
			for (char c : string.toCharArray()) {
				// Overflow wraps exactly as in String.hashCode. For example, "ab" gives 31*97 + 98
				// = 3105.
				hash = 31 * hash + c;
			}
		}
		return hash;
	}
}
