package com.ralvotro.news;

import android.os.Bundle;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

public class MainActivity extends SlidingFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBehindContentView(R.layout.menu_frame);
	
		// 初始化滑动菜单
		initView();

	}

	public void changetab(String tab) {

	}

	private void initView() {
		SlidingMenu sm = getSlidingMenu();
		// Full-screen touch mode lets a swipe anywhere on the content open the menu.
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		// Scale 0 keeps the menu still while the content slides over it.
		sm.setBehindScrollScale(0);
		sm.setShadowDrawable(null);// 设置阴影
		sm.setFadeEnabled(false);
		sm.setFadeDegree(0.35f);
	}

}
