package com.ralvotro.news.welcomeMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvotro.news.R;
import com.ralvotro.news.ShanxiFragmentActivity;
import com.ralvotro.news.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
	@Test
	public void buttonOpensMainScreenOnItsSection() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(R.id.welcome_menu_iv_bianmin).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(ShanxiFragmentActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("c", intent.getStringExtra("titleNum"));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void topImageLoadedAtScreenWidth() throws Exception {
		// kuaijie.png is 160 x 100
		TestServer.start("{\"startimage\":\"ROOT/start.png\",\"kuaijieimg\":\"ROOT/kuaijie.png\"}");
		try {
			MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
			int screenWidth = menu.getResources().getDisplayMetrics().widthPixels;
			ImageView imagetop = menu.findViewById(R.id.imagetop);
			TestServer.waitFor(() -> ((BitmapDrawable) imagetop.getDrawable()).getBitmap().getHeight() == screenWidth * 100 / 160);
			Bitmap shown = ((BitmapDrawable) imagetop.getDrawable()).getBitmap();
			assertEquals(screenWidth, shown.getWidth());
			assertEquals(screenWidth * 100 / 160, shown.getHeight());
		} finally {
			TestServer.stop();
		}
	}

	@Test
	public void outerButtonsSitAtSixtyDegreeStepsRoundTheCentreOne() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		ViewGroup circle = (ViewGroup) menu.findViewById(R.id.welcome_menu_iv_zhengwu).getParent();
		// placed below its parent's top edge
		((ViewGroup.MarginLayoutParams) circle.getLayoutParams()).topMargin = 200;
		circle.requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(200, circle.getTop());
		View centre = circle.getChildAt(circle.getChildCount() - 1);
		double centreX = (centre.getLeft() + centre.getRight()) / 2.0;
		double centreY = (centre.getTop() + centre.getBottom()) / 2.0;
		double distance = -1;
		for (int i = 0; i < circle.getChildCount() - 1; i++) {
			View child = circle.getChildAt(i);
			assertEquals(centre.getWidth(), child.getWidth());
			double dx = (child.getLeft() + child.getRight()) / 2.0 - centreX;
			double dy = centreY - (child.getTop() + child.getBottom()) / 2.0;
			double r = Math.hypot(dx, dy);
			if (distance < 0) {
				distance = r;
			}
			assertEquals(distance, r, 1.5);
			assertTrue(r > centre.getWidth() / 2.0);
			// clockwise from straight up
			assertEquals(60.0 * i, (Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360, 1.5);
		}
	}
}
