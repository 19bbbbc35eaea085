package com.easaa.shanxi.baseactivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ralvotro.news.R;

/**
 * 带顶部标题栏的页面
 */
public class WithTopActivitys extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.with_top);
	}

	public void setTopTitle(int resId) {
		((TextView) findViewById(R.id.top_title)).setText(resId);
	}
}
