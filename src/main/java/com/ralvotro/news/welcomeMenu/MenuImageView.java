/*
 * ImageView subclass with only the XML-inflation constructor, so it behaves as a plain ImageView.
 */
package com.ralvotro.news.welcomeMenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MenuImageView extends ImageView {
	public MenuImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
