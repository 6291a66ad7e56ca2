/*
 * Reads the build's platform number from assets/sdk.json and keeps the pay setup in static fields
 * that any instance can write. The platform is read in the constructor, and only when
 * setISJS(true) has been called first; in every other case getPlat() returns 0. The setAppInfo and
 * setPayInfo methods each overwrite only the fields they take. All other fields keep whatever an
 * earlier call stored, and the last call wins, because the state is static and shared by all
 * instances.
 */
package com.zentadex.cppbridge;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;

import android.content.Context;

/**
 * The game's pay bridge. It reports the platform this build is for and keeps the pay items that
 * the pay setup configures. What it keeps is held at class level, so it outlives the bridge that
 * configured it and serves the pay calls that the game's scripts make later.
 */
public class cppbridge {
	// Whether the SDK is opened from the JSON file in the app's assets.
	static boolean isJS;
	static boolean netState;
	static int appInfoType;
	static String appId;
	static String appKey;
	/**
	 * These arrays and the ones below hold the caller's own array objects, because they are
	 * assigned and never copied, so later changes by the caller show through here.
	 */
	static String codes[];
	static boolean isOnlinePayInfo[];
	static boolean isHighLightInfo[];
	static String payTexts[];
	static String successTexts[];
	static String failTexts[];
	static String cancelTexts[];
	
	/**
	 * This is per instance, unlike the pay state, and stays 0 unless the constructor reads a
	 * value.
	 */
	private int plat;
	
	public static void setISJS(boolean js) {
		isJS=js;
	}
	
	public cppbridge(Context context) {
		// With the flag unset no file is opened, so plat keeps its default of 0.
		if(!isJS)
		{
			return;
		}
		try
		{
			BufferedReader reader=new BufferedReader(new InputStreamReader(context.getAssets().open("sdk.json"), "UTF-8"));
			StringBuilder json=new StringBuilder();
			for(String line=reader.readLine(); line!=null; line=reader.readLine())
			{
				json.append(line);
			}
			reader.close();
			// optInt gives 0 when the key is missing, so "{}" yields 0 and {"plat": 2} yields 2.
			plat=new JSONObject(json.toString()).optInt("plat", 0);
		}
		catch(Exception e)
		{
			// A missing file or text that is not JSON both end here, so a failure looks the same
			// as platform 0.
			plat=0;
		}
	}
	
	public int getPlat() {
		return plat;
	}
	
	public void setNetState(boolean state) {
		netState=state;
	}
	
	/**
	 * Leaves appId, appKey and the text arrays as earlier calls set them.
	 */
	public void setAppInfoSXYD(int type, String codes[], boolean isOnlinePayInfo[], boolean isHighLightInfo[]) {
		appInfoType=type;
		cppbridge.codes=codes;
		cppbridge.isOnlinePayInfo=isOnlinePayInfo;
		cppbridge.isHighLightInfo=isHighLightInfo;
	}
	
	/**
	 * isHighLightInfo comes before isOnlinePayInfo here, the reverse of the other setters, but
	 * each is still stored in its matching field.
	 */
	public void setAppInfoSXMM(String appId, String appKey, int type, String codes[], boolean isHighLightInfo[], boolean isOnlinePayInfo[]) {
		cppbridge.appId=appId;
		cppbridge.appKey=appKey;
		appInfoType=type;
		cppbridge.codes=codes;
		cppbridge.isOnlinePayInfo=isOnlinePayInfo;
		cppbridge.isHighLightInfo=isHighLightInfo;
	}
	
	public void setAppInfoSXWP(int type, String payTexts[], String codes[], boolean isOnlinePayInfo[], boolean isHighLightInfo[]) {
		cppbridge.payTexts=payTexts;
		appInfoType=type;
		cppbridge.codes=codes;
		cppbridge.isOnlinePayInfo=isOnlinePayInfo;
		cppbridge.isHighLightInfo=isHighLightInfo;
	}
	
	public void setAppInfoSXLT(int type, String codes[], boolean isOnlinePayInfo[], boolean isHighLightInfo[]) {
		appInfoType=type;
		cppbridge.codes=codes;
		cppbridge.isOnlinePayInfo=isOnlinePayInfo;
		cppbridge.isHighLightInfo=isHighLightInfo;
	}
	
	/**
	 * Replaces only payTexts; the success, fail and cancel texts keep their earlier values.
	 */
	public void setPayInfo(String payTexts[]) {
		cppbridge.payTexts=payTexts;
	}
	
	public void setPayInfo(String payTexts[], String successTexts[], String failTexts[], String cancelTexts[]) {
		cppbridge.payTexts=payTexts;
		cppbridge.successTexts=successTexts;
		cppbridge.failTexts=failTexts;
		cppbridge.cancelTexts=cancelTexts;
	}
}
