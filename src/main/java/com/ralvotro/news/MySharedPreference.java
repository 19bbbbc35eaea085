/*
 * Wraps two private preference files, each holding one boolean. Each getter reads back what its
 * paired setter stored, with its own default when nothing has been written yet.
 */
package com.ralvotro.news;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreference {
	private Context context;
	
	public MySharedPreference(Context context){
		this.context=context;
	}
	
	public void putData(boolean is){
		SharedPreferences preferences=context.getSharedPreferences("shifoudakai", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=preferences.edit();
		editor.putBoolean("is", is);
		// commit writes to disk synchronously before returning; its success result is ignored.
		editor.commit();
	}
	
	public boolean getData(){
		SharedPreferences preferences=context.getSharedPreferences("shifoudakai", Context.MODE_PRIVATE);
		// Returns true until putData has stored a value. The iswangdian getter instead defaults to
		// false.
		return preferences.getBoolean("is", true);
	}

	public void putIsWangDian(boolean is){
		SharedPreferences preferences=context.getSharedPreferences("iswangdian", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=preferences.edit();
		editor.putBoolean("iswangdian", is);
		editor.commit();
	}
	public boolean getIsWangDian(){
		SharedPreferences preferences=context.getSharedPreferences("iswangdian", Context.MODE_PRIVATE);
		return preferences.getBoolean("iswangdian", false);
	}
}
