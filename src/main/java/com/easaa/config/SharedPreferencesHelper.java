package com.easaa.config;

public class SharedPreferencesHelper {
	/**
	 * 是否已从服务器取得配置
	 */
	public static boolean SHAREDOMAIN = false;
}
