package com.easaa.util;

public class UrlAddr {
	/**
	 * 服务器地址
	 */
	public static String ROOT = "http://localhost:8080/";

	/**
	 * 配置地址
	 */
	public static String Request_URL() {
		return ROOT + "config.json";
	}
}
