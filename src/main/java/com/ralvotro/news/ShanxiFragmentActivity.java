/*
 * Sliding-menu host screen: onCreate loads the front and behind layouts, sets up the menu, then
 * titles the screen from the titleNum extra.
 */
package com.ralvotro.news;

import android.os.Bundle;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

public class ShanxiFragmentActivity extends SlidingFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_frame);
		setBehindContentView(R.layout.menu_frame);
	
		// 初始化滑动菜单
		initView();

		// 没有 titleNum 时（从欢迎页进入）显示第一个栏目
		String titleNum = getIntent().getStringExtra("titleNum");
		// Defaults to "a", which maps to the first name in tab_names.
		changetab(titleNum == null ? "a" : titleNum);
	}

	/**
	 * 显示栏目名称，tab 为 MenuActivity 发送的栏目字母
	 */
	public void changetab(String tab) {
		// The tab letter's position in "aidcnfb" picks the name, for example "c" gives index 3.
		// The letter must be one of these seven.
		String[] names = getResources().getStringArray(R.array.tab_names);
		((TextView) findViewById(R.id.tab_title)).setText(names["aidcnfb".indexOf(tab)]);
	}

	private void initView() {
		SlidingMenu sm = getSlidingMenu();
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		// A scale of 0 keeps the behind menu still while the content slides over it.
		sm.setBehindScrollScale(0);
		sm.setShadowDrawable(null);// 设置阴影
		sm.setFadeEnabled(false);
		sm.setFadeDegree(0.35f);
	}

}
