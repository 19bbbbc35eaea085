package easaa.jiuwu.tools;

import android.content.Context;

public class Tools {
	/**
	 * dp 转 px
	 */
	public static int dp2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
