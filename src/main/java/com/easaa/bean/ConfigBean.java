package com.easaa.bean;

/**
 * 服务器返回的配置
 */
public class ConfigBean {
	private String versions;
	private String startimage;
	/**
	 * 欢迎菜单顶部图片地址
	 */
	public String kuaijieimg;
	private String requesturl;
	private boolean isimg;
	private boolean isdescode;
	private boolean isdown;

	public String getVersions() {
		return versions;
	}
	public void setVersions(String versions) {
		this.versions = versions;
	}
	public String getStartimage() {
		return startimage;
	}
	public void setStartimage(String startimage) {
		this.startimage = startimage;
	}
	public String getRequestURL() {
		return requesturl;
	}
	public void setRequestURL(String requesturl) {
		this.requesturl = requesturl;
	}
	public boolean getISImg() {
		return isimg;
	}
	public void setISImg(boolean isimg) {
		this.isimg = isimg;
	}
	public boolean getisDesCode() {
		return isdescode;
	}
	public void setisDesCode(boolean isdescode) {
		this.isdescode = isdescode;
	}
	public boolean getIsDown() {
		return isdown;
	}
	public void setIsDown(boolean isdown) {
		this.isdown = isdown;
	}
}
