/*
 * Game activity that, after the base AppActivity setup, sets the bridge's JS flag and runs the
 * payment configuration.
 */
package com.zentadex.xiaoxiong;

import android.os.Bundle;

import com.zentadex.cppbridge.cppbridge;

import org.cocos2dx.javascript.AppActivity;

public class xiaoxiong extends AppActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		cppbridge.setISJS(true);//设置是否用json文件开启sdk 
		new xiaoxiongpayInit(this);
		
	}	
	
}
