package com.easaa.shanxi.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvotro.news.MySharedPreference;
import com.ralvotro.news.R;
import com.ralvotro.news.welcomeMenu.MenuActivity;

/**
 * 第一次打开时的引导页
 */
public class GuideActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		findViewById(R.id.enter).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 记录引导页已看过，进入欢迎菜单
				new MySharedPreference(GuideActivity.this).putData(false);
				startActivity(new Intent(GuideActivity.this, MenuActivity.class));
				finish();
			}
		});
	}
}
