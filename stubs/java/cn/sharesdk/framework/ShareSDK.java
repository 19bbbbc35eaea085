package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the ShareSDK sharing service, which no registry serves: initSDK does nothing.
 */
public class ShareSDK {
	public static void initSDK(Context context) {
	}
}
