package com.jiuwu.android.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.easaa.util.UrlAddr;

/**
 * 提示有新版本，可下载更新或稍后再说
 */
public class UpdateManager {
	private Context context;
	private onCancelListener listener;

	public interface onCancelListener {
		void onCancel(Context context);
	}

	public UpdateManager(Context context) {
		this.context = context;
	}

	public void setOnCancelListener(onCancelListener listener) {
		this.listener = listener;
	}

	/**
	 * 弹出更新对话框（可在其他线程调用，对话框显示在主线程）
	 */
	public void checkUpdateInfo() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				showNoticeDialog();
			}
		});
	}

	private void showNoticeDialog() {
		new AlertDialog.Builder(context)
				.setTitle("软件版本更新")
				.setMessage("有最新的软件包，请下载更新")
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlAddr.ROOT + "news.apk")));
					}
				})
				.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onCancel(context);
					}
				})
				.show();
	}
}
