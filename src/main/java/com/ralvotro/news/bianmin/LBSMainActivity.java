/*
 * Screen built on WithTopActivitys whose only own step is setting the top bar title.
 */
package com.ralvotro.news.bianmin;

import android.os.Bundle;

import com.easaa.shanxi.baseactivity.WithTopActivitys;
import com.ralvotro.news.R;

public class LBSMainActivity extends WithTopActivitys {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.Convenience5);
		
	}
}
