/*
 * Splash screen. When the network is up, it fetches the server configuration on a worker thread,
 * stores it in the application object, may start an update check, and then shows a start image
 * scaled to the screen width. The next screen is GuideActivity when getOpenTime returns true,
 * otherwise ShanxiFragmentActivity. The shared autoJump flag decides whether an automatic jump
 * still happens. It is read by the handler, the image callbacks and delayed runnables, and a skip
 * tap, an update prompt or onDestroy clears it.
 */
package com.ralvotro.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.easaa.bean.ConfigBean;
import com.easaa.config.Shanxi_Application;
import com.easaa.config.SharedPreferencesHelper;
import com.easaa.shanxi.guide.GuideActivity;
import com.easaa.util.HttpTookit;
import com.easaa.util.Parse;
import com.easaa.util.UrlAddr;
import com.jiuwu.android.views.UpdateManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class WelcomeActivity extends Activity implements OnClickListener {

	private ImageView imageview;
	/**
	 * screewidth is the target width for scaling the start image.
	 */
	int screewidth = 0, picheight = 0;
	/**
	 * Scaled start image kept so onDestroy can recycle it.
	 */
	Bitmap newmap = null;
	/**
	 * 是否仍需自动跳转到下个界面
	 */
	boolean autoJump = true;
	/**
	 * Written by the worker thread after parsing the server response.
	 */
	private ConfigBean config;

	private TextView dianjitiaoguo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcomelayout);
		imageview = (ImageView) findViewById(R.id.startImage);
		//隐藏引导图片
		imageview.setVisibility(View.GONE);
		imageview.setOnClickListener(this);

		dianjitiaoguo = (TextView) findViewById(R.id.dianjitiaoguo);
		dianjitiaoguo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A manual skip clears autoJump, so pending delayed or callback jumps do nothing.
				skipToNextActivity();
				autoJump = false;
			}
		});

		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screewidth = dm.widthPixels;

		// Used by the handler's image load, so it is set before the worker thread can post message
		// 1.
		options = new  DisplayImageOptions.Builder().cacheInMemory()
                .cacheOnDisc()
             
                .build();
		
		// 判断当前网络状态是否为连接状态
		if (Shanxi_Application.getApplication().checkNetwork()) {

			// 如果当前网络联通才能启动获取配置的线程
			new UpdataThread().start();

		} else {

			Shanxi_Application.getApplication().ShowToast("当前为无网络状态");
			if (autoJump) {

				toNextActivity();

			}
		}
		//开启SHARESDK
		ShareSDK.initSDK(this);
		// Replaces the activity listener set above, so a tap on the start image jumps immediately
		// instead of after a delay.
		imageview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				skipToNextActivity();
				autoJump = false;
			}
		});
	}

	/**
	 * 延迟跳转到下个界面,跳完销毁页面
	 */
	private void toNextDelay() {
		// Runs after 2 s on the main thread. autoJump is rechecked then, so a skip during the wait
		// prevents a second jump.
		handler.postDelayed(new Runnable() {
			public void run() {
				if(autoJump){
					toNextActivity();
				}
			}
		}, 2000);
	}

	/**
	 * Destination depends on getOpenTime. finish removes the splash from the back stack, so Back
	 * cannot return to it.
	 */
	private void toNextActivity() {

		Intent intent = new Intent();
		if (Shanxi_Application.getApplication().getOpenTime()) {
			intent.setClass(WelcomeActivity.this, GuideActivity.class);

		} else {

			intent.setClass(WelcomeActivity.this, ShanxiFragmentActivity.class);
		}
		startActivity(intent);
		finish();

	}

	/**
	 * Same destination choice as toNextActivity. It is used for taps, which ignore autoJump.
	 */
	private void skipToNextActivity() {

		Intent intent = new Intent();
		if (Shanxi_Application.getApplication().getOpenTime()) {
			intent.setClass(WelcomeActivity.this, GuideActivity.class);

		} else {

			intent.setClass(WelcomeActivity.this, ShanxiFragmentActivity.class);
		}
		startActivity(intent);
		finish();

	}

	/**
	 * 向服务器获取配置和启动图地址
	 */
	private class UpdataThread extends Thread {

		public void run() {
			// Looper.prepare lets code on this thread create Handlers. The looper is quit before
			// loop at the end, so loop returns and the thread ends.
			Looper.prepare();
			// A null or unparsable response leaves config null and falls through to an immediate
			// jump.
			String html = HttpTookit.DoGet_NoEncryp(UrlAddr.Request_URL());
			config = Parse.ParseUpdata(html);

			if (config != null) {
				
				Shanxi_Application.getApplication().setIsImg(config.getISImg());
				Shanxi_Application.getApplication().setISDesCode(
						config.getisDesCode());
				Shanxi_Application.getApplication().setUrl(
						config.getRequestURL());
				// 是否下载图片
				Shanxi_Application.getApplication().setLoadImg(config.getIsDown());
				
				Shanxi_Application.getApplication().setConfig(config);
				SharedPreferencesHelper.SHAREDOMAIN = true;
				// An empty version string means no update check. The image is shown if there is
				// one, otherwise the jump happens at once.
				if (config.getVersions() == null
						|| config.getVersions().length() <= 0
						|| config.getVersions().equals("")) {
					if(config.getStartimage()!=null&&!config.getStartimage().equals("")&&config.getStartimage().length()>0){
						handler.sendMessage(handler.obtainMessage(1, config.getStartimage()));
					}else{
						handler.post(new Runnable() {
							@Override
							public void run() {
								toNextActivity();
							}
						});
					}
				}else if (Integer.parseInt(config.getVersions()) > Shanxi_Application
						.getApplication().getVersion()) {

					// Reached only when the server version, parsed as an integer, is greater than
					// the installed one, for example 12 against 11.
					UpdateManager up = new UpdateManager(WelcomeActivity.this);
					up.setOnCancelListener(new UpdateManager.onCancelListener() {
						@Override
						public void onCancel(Context context) {
							// Skips the jump if the splash is already finishing, so the next
							// screen is not started twice.
							if(!isFinishing()){
								toNextActivity();
							}
						}
					});
					// autoJump is cleared next, so the start image still shows but no automatic jump is
					// scheduled.
					up.checkUpdateInfo();
					autoJump = false;
					if(config.getStartimage()!=null&&!config.getStartimage().equals("")&& config.getStartimage().length()>0)
					{
						// Message 1 carries the image URL to the handler on the main thread.
						handler.sendMessage(handler.obtainMessage(1, config.getStartimage()));
					}
				}
					// 如果不更新版本值发送图片地址
					else if( config.getStartimage()!=null && !config.getStartimage().equals("")
							&& config.getStartimage().length() > 0) {
						handler.sendMessage(handler.obtainMessage(
								1, config.getStartimage()));

				} else {
					//如果没有任何图片
					handler.post(new Runnable() {
						@Override
						public void run() {
							toNextActivity();
						}
					});

				}

			}else{
				// Posted through the main-thread handler so that startActivity runs on the UI
				// thread, not on this worker.
				handler.post(new Runnable() {
					@Override
					public void run() {
						toNextActivity();
					}
				});
			}
			Looper.myLooper().quit();
			Looper.loop();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 页面已销毁（如按返回键），不再自动跳转
		autoJump = false;
		// Only the scaled copy is recycled. newmap is null when no image ever loaded.
		if(newmap!=null && !newmap.isRecycled()){
			newmap.recycle();
		}
		
	}
	/**
	 * Scales both axes uniformly, so the aspect ratio is kept. For example, a 540 px wide image on
	 * a 1080 px screen gets scale 2.0 and becomes 1080 px wide.
	 */
	private static Bitmap Scale(Bitmap bitmap, float scale) {
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
	}

	private DisplayImageOptions options;
	/**
	 * Created during construction on the main thread, so its messages and posted runnables run
	 * there.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(final android.os.Message msg) {
			switch (msg.what) {
			case 1://服务器返回启动图地址
				// Made visible before loading, since onCreate hid it.
				imageview.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().loadImage((String)msg.obj,options,new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String arg0, View arg1) {
						
					}
					@Override
					public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
						// A failed load still schedules the delayed jump, so the splash does not
						// stay up forever.
						if(autoJump){
							toNextDelay();
						}
					}
					@Override
					public void onLoadingComplete(String arg0, View arg1, Bitmap loadedImage) {
						int width=loadedImage.getWidth();
						// Only width is matched. Height follows the same factor.
						float scale=(float)screewidth/width;
						newmap=Scale(loadedImage,scale);
						imageview.setImageBitmap(newmap);
						if(autoJump){
							toNextDelay();
						}
					}
					@Override
					public void onLoadingCancelled(String arg0, View arg1) {
						if(autoJump){
							toNextDelay();
						}
					}
				});
			

			break;
			default:

			}
		};
	};

	@Override
	public void onClick(View view) {
		// Schedules the delayed jump rather than leaving at once, and does nothing once autoJump
		// is cleared.
		if(autoJump){
			toNextDelay();
			}
	}
}
