package com.easaa.config;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.easaa.bean.ConfigBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ralvotro.news.MySharedPreference;

public class Shanxi_Application extends Application {
	private static Shanxi_Application application;
	/**
	 * 服务器配置
	 */
	private boolean isImg;
	private boolean isDesCode;
	private String url;
	private boolean loadImg;
	private ConfigBean config;

	@Override
	public void onCreate() {
		super.onCreate();
		application = this;
		// 初始化图片加载
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static Shanxi_Application getApplication() {
		return application;
	}

	/**
	 * 判断网络是否连接
	 */
	public boolean checkNetwork() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void ShowToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 是否第一次打开（引导页未看过）
	 */
	public boolean getOpenTime() {
		return new MySharedPreference(this).getData();
	}

	/**
	 * 已安装的版本号
	 */
	public int getVersion() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			return 0;
		}
	}

	public void setIsImg(boolean isImg) {
		this.isImg = isImg;
	}

	public void setISDesCode(boolean isDesCode) {
		this.isDesCode = isDesCode;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setLoadImg(boolean loadImg) {
		this.loadImg = loadImg;
	}

	public void setConfig(ConfigBean config) {
		this.config = config;
	}
}
