/*
 * Splits each statistic at its first underscore into a type and the rest, and logs both through
 * printf.
 */
package com.talvilin.crystal.utils;

/**
 * 统计接口，根据内容判断统计类型: the first "_" field is the statistic's type. Statistics are
 * only logged.
 */
public class TalvilinStatistical {
	private static TalvilinStatistical instance = null;

	public static TalvilinStatistical getInstance() {
		if (instance == null)
			instance = new TalvilinStatistical();
		return instance;
	}

	public void statistical(String text) {
		if (text == null)
			return;
		int split = text.indexOf("_");
		// Without an underscore the whole text is the type, e.g. "login" gives login and "";
		// "pay_10_x" gives pay and "10_x".
		String type = split < 0 ? text : text.substring(0, split);
		String rest = split < 0 ? "" : text.substring(split + 1);
		TalviLinUtils.getInstance().printf("statistical type=" + type + " content=" + rest);
	}
}
