/*
 * Static fields shared across the app. Each starts as null or zero until some caller assigns it.
 */
package com.ralvotro.news;

import com.easaa.bean.CategoryBean;

import java.util.ArrayList;

public class FinalClass {
	/**
	 * 保存分类数据
	 */
	public static ArrayList<CategoryBean> list = null;
	/**
	 *  用来保存分享地址 
	 */
	public static String shareUrl=null;
	/**
	 * 创建请求时候用到的cityid
	 */
	public static String cityid=null;
	/**
	 * 从广告跳转到列表
	 */
	public static int guanggaoid=0;
}
