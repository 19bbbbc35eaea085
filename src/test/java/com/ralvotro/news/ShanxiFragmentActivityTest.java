package com.ralvotro.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShanxiFragmentActivityTest {
	private static ShanxiFragmentActivity open(String titleNum) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShanxiFragmentActivity.class);
		intent.putExtra("titleNum", titleNum);
		return Robolectric.buildActivity(ShanxiFragmentActivity.class, intent).setup().get();
	}

	private static String shownSection(ShanxiFragmentActivity activity) {
		return ((TextView) activity.findViewById(R.id.tab_title)).getText().toString();
	}

	@Test
	public void showsTheSectionItIsOpenedOn() {
		assertEquals("便民", shownSection(open("c")));
		assertEquals("新闻", shownSection(open(null)));
	}

	@Test
	public void swipeAcrossTheContentOpensTheMenu() {
		ShanxiFragmentActivity activity = open("a");
		View menu = activity.findViewById(R.id.menu_frame);
		View content = activity.findViewById(R.id.tab_title);
		assertEquals(View.INVISIBLE, menu.getVisibility());

		View root = activity.getWindow().getDecorView();
		float y = root.getHeight() / 2f;
		float from = root.getWidth() / 3f;
		long time = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, from + 200, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, from + 200, y, 0));

		assertEquals(View.VISIBLE, menu.getVisibility());
		assertTrue(content.getTranslationX() > 0);
	}
}
