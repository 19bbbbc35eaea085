/*
 * Lays out its last child where FrameLayout puts it and places every other child on a ring around
 * the centre, one every 60 degrees clockwise from the top. Each ring child is a square as wide as
 * the last child.
 */
package com.ralvotro.news.welcomeMenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import easaa.jiuwu.tools.Tools;

public class CircleFralayout extends FrameLayout {
	private int Radios;
	private double perAngle=60;
	public CircleFralayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public CircleFralayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleFralayout(Context context) {
		super(context);
	}
	/**
	 * 将除最后一个外的子视图按固定角度环绕排布在中心
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int len=getChildCount();
		// Needs at least one child. The last child's half-width is the radius used for every ring
		// child.
		Radios = getChildAt(getChildCount()-1).getWidth()/2;
		int centerX=getWidth()/2;
		int centerY= getHeight()/2;
		
		// Distance from the centre to each ring child's centre. For a last child 200 px wide, R is
		// 100, giving about 186.6 px minus the Tools.dp2px value for 5.
		double trueRadios=Radios*Math.cos(Math.toRadians(30))+Radios-Tools.dp2px(getContext(), 5);
		
		for(int i = 0;i<len-1 ;i++){
			
			// Subtracting Radios turns the ring point into the child's left edge. Child 0 sits
			// straight above the centre.
			int ChildX=centerX+(int)(trueRadios*Math.sin(Math.toRadians(perAngle*(i)))-Radios);
			int ChildY=centerY-(int)(trueRadios*Math.cos(Math.toRadians(perAngle*(i)))+Radios);
			getChildAt(i).layout(ChildX, ChildY, ChildX+Radios*2, ChildY+Radios*2);
		}
	}
}
