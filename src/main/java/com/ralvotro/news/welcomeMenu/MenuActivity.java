/*
 * Menu screen of seven buttons, each opening ShanxiFragmentActivity on its own tab letter.
 * Meanwhile a worker thread fetches the server config and, when its start image is non-empty,
 * hands the kuaijieimg URL to a main-thread handler. The handler loads that image, scales it to
 * the screen width, and scrolls the top area down when the image is taller than the space below
 * the top bar.
 */
package com.ralvotro.news.welcomeMenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.easaa.bean.ConfigBean;
import com.easaa.util.HttpTookit;
import com.easaa.util.Parse;
import com.easaa.util.UrlAddr;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.ralvotro.news.R;
import com.ralvotro.news.ShanxiFragmentActivity;

public class MenuActivity extends Activity {
	private ImageView[] btns;//菜单按钮
	/**
	 * Parallel to tabs: ids[i] is the button that opens tabs[i], so both arrays must keep the same
	 * length and order.
	 */
	private int[] ids={R.id.welcome_menu_iv_xinwen,R.id.welcome_menu_iv_tuji,R.id.welcome_menu_iv_shangxun,R.id.welcome_menu_iv_bianmin,
					   R.id.welcome_menu_iv_shipin,R.id.welcome_menu_iv_zhibo,
					   R.id.welcome_menu_iv_zhengwu};
	/**
	 * Letters must match the lookup string in ShanxiFragmentActivity.changetab. For example, "d"
	 * opens its third name.
	 */
	private String[] tabs={"a","i","d","c","n","f","b"};
	private ScrollView scrolllayout;
	private ImageView netImage;
	/**
	 * The default drawable is shown for an empty URL, a failed load and while loading.
	 */
	private DisplayImageOptions options = null;
	private int screewidth=0;
	private int picheight=0;
	Bitmap newmap=null;
	private LinearLayout layout;
	private ImageView top_bar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome_menu);
		initViews();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screewidth = dm.widthPixels;
		//异步获取网络图片
		new LoadImageThread().start();
	}
	void initViews(){
		// One button per id. The loop index becomes the tab index.
		btns=new ImageView[ids.length];
		for(int i=0;i<btns.length;i++){
			btns[i]=(ImageView) findViewById(ids[i]);
			// Each listener keeps its own index, so the click needs no lookup of which view was
			// tapped.
			btns[i].setOnClickListener(new onMenuClickListener(i));
		}
		scrolllayout = (ScrollView) findViewById(R.id.topScroll);
		netImage = (ImageView) findViewById(R.id.imagetop);
		options = new DisplayImageOptions.Builder()
				.cacheOnDisc()
				.showImageForEmptyUri(R.drawable.firstpageshowphoto_default)
				.showImageOnFail(R.drawable.firstpageshowphoto_default)
				.showStubImage(R.drawable.firstpageshowphoto_default).build();
		layout = (LinearLayout) findViewById(R.id.top_layout);
		top_bar = (ImageView)findViewById(R.id.top_bar);
	}
	class onMenuClickListener implements OnClickListener{
		int position=0;
		public onMenuClickListener(int position){
			this.position=position;
		}
		@Override
		public void onClick(View view) {
			Intent intent = new Intent();
			intent.setClass(MenuActivity.this, ShanxiFragmentActivity.class);
			// For example, the fourth button (index 3) sends "c", which changetab resolves to
			// index 3.
			intent.putExtra("titleNum", tabs[position]);
			startActivity(intent);
			// finish removes the menu, so Back from the tab screen does not return here.
			finish();
		}
	}
	/**
	 * 加载网络图片
	 */

	private class LoadImageThread extends Thread {
		public void run() {
			// Runs off the main thread. A null bean means nothing is sent and the default image
			// stays.
			ConfigBean bean = Parse.ParseUpdata(HttpTookit.doGet(UrlAddr.Request_URL(),
					true));
			if(bean!=null){
				// When the start image string is non-empty, the kuaijieimg URL is posted as
				// message 1.
				if(!bean.getStartimage().equals("")){
					handler.sendMessage(handler.obtainMessage(1,
							bean.kuaijieimg));
				}
			}
		}
	}
	/**
	 * Built on the main thread with the activity, so image callbacks can touch views.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(final android.os.Message msg) {
			switch (msg.what) {
			case 1:// 服务器返回图片地址
					netImage.setVisibility(View.VISIBLE);
					ImageLoader.getInstance()
							.loadImage(
									(String) msg.obj,
									options,
									new com.nostra13.universalimageloader.core.assist.ImageLoadingListener() {
										@Override
										public void onLoadingStarted(String arg0,
												View arg1) {
										}

										@Override
										public void onLoadingFailed(String arg0,
												View arg1, FailReason arg2) {
										}

										@SuppressLint("NewApi")
										@Override
										public void onLoadingComplete(
												String arg0, View arg1,
												Bitmap loadedImage) {
											int width = loadedImage.getWidth();int height = loadedImage.getHeight();
											float scale=(float)screewidth/width;
											// Height after scaling. For example, 720x400 on a 1080
											// px screen gives scale 1.5 and picheight 600.
											picheight = (int) (height*scale);
											newmap = Scale(loadedImage, scale);
											//如果轮播图高度大于topbar剩下的高度的话，滚动到底部
											if(layout.getHeight()-top_bar.getHeight()>0 && picheight>layout.getHeight()-top_bar.getHeight()){
												// The y target is the layout's full height.
												// ScrollView clamps it to the furthest scroll
												// position.
												scrolllayout.scrollTo((int) scrolllayout.getX(), layout.getHeight());
											}
											netImage.setImageBitmap(newmap);
											}

										@Override
										public void onLoadingCancelled(String arg0,
												View arg1) {
										}
									});

				break;
			}
		};
	};
	/**
	 * Uniform scale on both axes, filtered, returning a new bitmap.
	 */
	private static Bitmap Scale(Bitmap bitmap, float scale) {
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the scaled copy only. newmap stays null if no image loaded.
		if (newmap != null && !newmap.isRecycled()) {
			newmap.recycle();
		}
	}
}
