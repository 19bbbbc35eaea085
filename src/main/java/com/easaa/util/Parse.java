package com.easaa.util;

import org.json.JSONObject;

import com.easaa.bean.ConfigBean;

public class Parse {
	/**
	 * 解析配置，缺少的字符串为 ""，内容为空或无法解析时返回 null
	 */
	public static ConfigBean ParseUpdata(String html) {
		try {
			JSONObject obj = new JSONObject(html);
			ConfigBean bean = new ConfigBean();
			bean.setVersions(obj.optString("versions"));
			bean.setStartimage(obj.optString("startimage"));
			bean.kuaijieimg = obj.optString("kuaijieimg");
			bean.setRequestURL(obj.optString("requesturl"));
			bean.setISImg(obj.optBoolean("isimg"));
			bean.setisDesCode(obj.optBoolean("isdescode"));
			bean.setIsDown(obj.optBoolean("isdown"));
			return bean;
		} catch (Exception e) {
			return null;
		}
	}
}
