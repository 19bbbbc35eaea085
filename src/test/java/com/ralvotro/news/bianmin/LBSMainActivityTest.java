package com.ralvotro.news.bianmin;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ralvotro.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LBSMainActivityTest {
	@Test
	public void opensWithItsTitleInTheTopBar() {
		LBSMainActivity activity = Robolectric.buildActivity(LBSMainActivity.class).setup().get();
		assertEquals("周边", ((TextView) activity.findViewById(R.id.top_title)).getText().toString());
	}
}
