/*
 * Starts the app's launcher activity under Robolectric and checks the pay state its startup leaves
 * in cppbridge's static fields.
 */
package com.zentadex.cppbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts the game as Android does, from the manifest's launcher entry, with the shipped sdk.json. */
@RunWith(RobolectricTestRunner.class)
public class xiaoxiongTest {
	@Test
	public void startConfiguresShippedPlat() throws Exception {
		// These values are the opposite of the expected results, so the assertions on isJS and
		// netState prove that startup changed them.
		cppbridge.isJS=false;
		cppbridge.netState=true;
		Context context=RuntimeEnvironment.getApplication();
		// Resolves the launcher activity from the merged manifest; with no launcher entry this is
		// null and the next statement fails.
		Intent launch=context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() drives the activity through create, start and resume, so all startup
		// configuration has run before the asserts.
		Activity activity=Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		
		assertEquals("com.zentadex.xiaoxiong.xiaoxiong", activity.getClass().getName());
		assertTrue(cppbridge.isJS);
		assertFalse(cppbridge.netState);
		assertEquals(12, cppbridge.payTexts.length);
		assertEquals("资费1.0元，购买一个30生命礼包，装有30个生命道具", cppbridge.payTexts[3]);
		assertEquals(12, cppbridge.successTexts.length);
		assertEquals("成功资费0.1元，购买关卡激活，激活后续关卡，精彩继续", cppbridge.successTexts[0]);
		// Entries 0 to 2 share "001", so a code does not identify a single pay item.
		assertArrayEquals(new String[]{"001","001","001","002","003","004","005","006","007","008","009","010"}, cppbridge.codes);
		assertTrue(cppbridge.isOnlinePayInfo[0]);
		assertFalse(cppbridge.isOnlinePayInfo[1]);
		assertFalse(cppbridge.isHighLightInfo[0]);
		assertTrue(cppbridge.isHighLightInfo[11]);
	}
}
