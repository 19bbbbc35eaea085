package com.ralvotro.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.easaa.config.Shanxi_Application;
import com.easaa.shanxi.guide.GuideActivity;
import com.easaa.util.UrlAddr;
import com.ralvotro.news.welcomeMenu.MenuActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
	private static final String WITH_START_IMAGE = "{\"versions\":\"1\",\"startimage\":\"ROOT/start.png\"}";

	@After
	public void tearDown() {
		TestServer.stop();
	}

	private void guideSeen() {
		new MySharedPreference(RuntimeEnvironment.getApplication()).putData(false);
	}

	private WelcomeActivity startWelcome(String config) throws Exception {
		TestServer.start(config);
		return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
	}

	private static void assertStarted(Class<?> expected, Intent intent) {
		assertEquals(expected.getName(), intent.getComponent().getClassName());
	}

	private static void waitForImage(WelcomeActivity activity) throws InterruptedException {
		ImageView image = activity.findViewById(R.id.startImage);
		TestServer.waitFor(() -> image.getDrawable() != null);
		assertEquals(View.VISIBLE, image.getVisibility());
	}

	@Test
	public void startImageShownThenMainScreenAfterTwoSeconds() throws Exception {
		guideSeen();
		WelcomeActivity activity = startWelcome(WITH_START_IMAGE);
		waitForImage(activity);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(activity).peekNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertStarted(ShanxiFragmentActivity.class, shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void firstRunWithoutStartImageGoesStraightToGuide() throws Exception {
		WelcomeActivity activity = startWelcome("{}");
		TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertStarted(GuideActivity.class, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void noNetworkShowsToastAndGoesOn() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
		guideSeen();
		WelcomeActivity activity = startWelcome(WITH_START_IMAGE);
		assertEquals("当前为无网络状态", ShadowToast.getTextOfLatestToast());
		assertStarted(ShanxiFragmentActivity.class, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void unreadableConfigGoesOn() throws Exception {
		guideSeen();
		WelcomeActivity activity = startWelcome("not a config");
		TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertStarted(ShanxiFragmentActivity.class, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void newerVersionOffersUpdateWithoutAutomaticJump() throws Exception {
		guideSeen();
		WelcomeActivity activity = startWelcome("{\"versions\":\"2\",\"startimage\":\"ROOT/start.png\"}");
		waitForImage(activity);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(activity).peekNextStartedActivity());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent update = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, update.getAction());
		assertTrue(update.getDataString().startsWith(UrlAddr.ROOT));

		// 以后再说 goes on to the main screen
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertStarted(ShanxiFragmentActivity.class, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void skipGoesOnAtOnceAndOnlyOnce() throws Exception {
		guideSeen();
		WelcomeActivity activity = startWelcome(WITH_START_IMAGE);
		waitForImage(activity);
		activity.findViewById(R.id.dianjitiaoguo).performClick();
		assertStarted(ShanxiFragmentActivity.class, shadowOf(activity).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void guideButtonMarksGuideSeenAndOpensMenu() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		guide.findViewById(R.id.enter).performClick();
		assertFalse(Shanxi_Application.getApplication().getOpenTime());
		assertStarted(MenuActivity.class, shadowOf(guide).getNextStartedActivity());
	}
}
