package com.easaa.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTookit {
	/**
	 * GET 请求，返回 UTF-8 文本，失败返回 null
	 */
	public static String DoGet_NoEncryp(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			in.close();
			conn.disconnect();
			return out.toString("UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

	public static String doGet(String url, boolean flag) {
		return DoGet_NoEncryp(url);
	}
}
