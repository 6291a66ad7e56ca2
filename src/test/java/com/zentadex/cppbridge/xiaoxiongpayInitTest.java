/*
 * Builds a context whose assets hold a chosen sdk.json, then runs xiaoxiongpayInit or cppbridge on
 * it and checks the static pay fields that result. The fields are static and survive between
 * tests, so reset() clears them before each one. A null field then proves that a platform did not
 * set it.
 */
package com.zentadex.cppbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.zentadex.xiaoxiong.xiaoxiongpayInit;

/** Pay setup for the platforms other than the shipped one, each read from its own sdk.json. */
@RunWith(RobolectricTestRunner.class)
public class xiaoxiongpayInitTest {
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();
	
	@Before
	public void reset() {
		// The flag is true so that the constructors read the test's file. failTexts, cancelTexts,
		// appInfoType and netState are not cleared, so no test here asserts them.
		cppbridge.isJS=true;
		cppbridge.appId=null;
		cppbridge.appKey=null;
		cppbridge.codes=null;
		cppbridge.isOnlinePayInfo=null;
		cppbridge.isHighLightInfo=null;
		cppbridge.payTexts=null;
		cppbridge.successTexts=null;
	}
	
	/**
	 * Writes a zip with the file under assets/, the layout addAssetPath expects, and wraps the
	 * application context so that only asset lookups are redirected.
	 */
	private Context withSdkJson(String json) throws Exception {
		File zip=folder.newFile();
		ZipOutputStream out=new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry("assets/sdk.json"));
		out.write(json.getBytes("UTF-8"));
		out.close();
		final AssetManager assets=new AssetManager();
		assets.addAssetPath(zip.getPath());
		return new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				return assets;
			}
		};
	}
	
	@Test
	public void plat4And5SetTheirTexts() throws Exception {
		new xiaoxiongpayInit(withSdkJson("{\"plat\": 4}"));
		assertEquals(8, cppbridge.payTexts.length);
		assertEquals("资费2元,复活并恢复生命值到5", cppbridge.payTexts[7]);
		
		// The second call overwrites payTexts from the first. codes is still null from reset, so
		// neither plat 4 nor plat 5 sets codes.
		new xiaoxiongpayInit(withSdkJson("{\"plat\": 5}"));
		assertEquals(7, cppbridge.payTexts.length);
		assertEquals("资费20元，购买商城里所有道具20次", cppbridge.payTexts[6]);
		assertNull(cppbridge.codes);
	}
	
	@Test
	public void plat6SetsMmCodesKeyAndOwnPrices() throws Exception {
		new xiaoxiongpayInit(withSdkJson("{\"plat\": 6}"));
		assertEquals("YOUR_MM_APP_ID", cppbridge.appId);
		assertEquals("YOUR_MM_APP_KEY", cppbridge.appKey);
		assertEquals(12, cppbridge.codes.length);
		// The expected codes are the app id followed by a two-digit suffix, with 01 at index 0 and
		// 10 at index 11.
		assertEquals("YOUR_MM_APP_ID01", cppbridge.codes[0]);
		assertEquals("YOUR_MM_APP_ID10", cppbridge.codes[11]);
		// Here the highlight array and the online array are exact complements, entry by entry.
		assertArrayEquals(new boolean[]{true,false,true,false,false,false,false,false,false,false,false,false}, cppbridge.isHighLightInfo);
		assertArrayEquals(new boolean[]{false,true,false,true,true,true,true,true,true,true,true,true}, cppbridge.isOnlinePayInfo);
		assertEquals(12, cppbridge.payTexts.length);
		assertEquals("资费0.01元，购买一个1生命礼包，装有1个生命道具", cppbridge.payTexts[2]);
	}
	
	@Test
	public void plat7PairsTextsWithCodes() throws Exception {
		new xiaoxiongpayInit(withSdkJson("{\"plat\": 7}"));
		assertArrayEquals(new String[]{"0007","0008","0001","0002","0003","0004","0005","0006"}, cppbridge.codes);
		assertEquals(8, cppbridge.payTexts.length);
		assertEquals("资费4元，购买复活，复活主角，继续游戏", cppbridge.payTexts[1]);
		assertTrue(cppbridge.isOnlinePayInfo[0]);
		assertTrue(cppbridge.isHighLightInfo[1]);
	}
	
	@Test
	public void plat8SetsLtCodesAndTexts() throws Exception {
		new xiaoxiongpayInit(withSdkJson("{\"plat\": 8}"));
		// There are 10 codes but 8 flags and texts, so the arrays need not match in length.
		assertEquals(10, cppbridge.codes.length);
		assertEquals(8, cppbridge.isOnlinePayInfo.length);
		assertEquals(8, cppbridge.isHighLightInfo.length);
		assertEquals(8, cppbridge.payTexts.length);
		assertEquals("资费2元，购买关卡激活，激活后续所有关卡，精彩继续", cppbridge.payTexts[0]);
	}
	
	@Test
	public void otherPlatConfiguresNothing() throws Exception {
		// No field is set, so all of them stay null from reset().
		new xiaoxiongpayInit(withSdkJson("{\"plat\": 3}"));
		assertNull(cppbridge.codes);
		assertNull(cppbridge.payTexts);
	}
	
	@Test
	public void platIsZeroWithoutFlagOrPlat() throws Exception {
		assertEquals(2, new cppbridge(withSdkJson("{\"plat\": 2}")).getPlat());
		assertEquals(0, new cppbridge(withSdkJson("{}")).getPlat());
		// Text that is not JSON goes through the constructor's catch and gives 0.
		assertEquals(0, new cppbridge(withSdkJson("not json")).getPlat());
		// This flag stays false for any later test in the class until reset() sets it back to
		// true.
		cppbridge.setISJS(false);
		assertEquals(0, new cppbridge(withSdkJson("{\"plat\": 2}")).getPlat());
	}
}
