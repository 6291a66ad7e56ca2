/*
 * Configures the bridge's in-app purchase items once, when constructed with a Context. It creates
 * a cppbridge, turns its network state off, reads its platform code and runs the block matching
 * that code; each block builds parallel per-item arrays (descriptions, billing codes, online-pay
 * and highlight flags) and hands them to that platform's setter calls. Codes other than 2, 4, 5,
 * 6, 7 and 8 get no item setup.
 */
package com.zentadex.xiaoxiong;

import android.content.Context;

import com.zentadex.cppbridge.cppbridge;

public class xiaoxiongpayInit {
	private void youyainitPay(Context context) {
		
		cppbridge bridge = new cppbridge(context);
		bridge.setNetState(false);
		
		final int plat=bridge.getPlat();
		
		if(plat==2)
		{	
			String str[] = {"购买关卡激活，激活后续关卡，精彩继续",
					"",
					"购买一个1生命礼包，装有1个生命道具",
					"购买一个30生命礼包，装有30个生命道具",
					"购买一个70生命礼包，装有70个生命道具",
					"购买一个150生命礼包，装有150个生命道具",
					"购买一个200生命礼包，装有200个生命道具",
					"购买一个300生命礼包，装有300个生命道具",
					"购买一个450生命礼包，装有450个生命道具",
					"购买一个600生命礼包，装有600个生命道具",
					"购买一个1000生命礼包，装有1000个生命道具",
					"购买一个2000生命礼包，装有2000个生命道具"};
			boolean  isOnlinePayInfo[] = {true,false,false,false,false,false,false,false,false,false,false,false};
			boolean isHighLightInfo[] = {false,true,true,true,true,true,true,true,true,true,true,true};
			String strCode[]={ "001","001","001","002","003","004",
					"005","006","007","008","009","010"} ;   
			// Index i of strCode, isOnlinePayInfo and isHighLightInfo describes the same item, so
			// the three arrays must keep the same length and order.
			bridge.setAppInfoSXYD(0, strCode, isOnlinePayInfo, isHighLightInfo);
		
			// Prices by item index; concatenating a double prints a decimal point, so d[3]=1
			// yields "资费1.0元，" while d[0]=0.1 yields "资费0.1元，".
			double d[]={0.1,0.1,0.1,1,2,4,5,6,8,10,12,20};
			
			for(int i=0; i<str.length; i++)
			{
				str[i]="资费"+d[i]+"元，"+str[i];	        	
			}
			// Success texts are built from the already price-prefixed descriptions, so this loop
			// must run after the one above; item 3 becomes "成功资费1.0元，购买一个30生命礼包…".
			String[] strInfo=new String[str.length];
			for(int i=0; i<strInfo.length; i++){
				strInfo[i]="成功"+str[i];
			}
						
			bridge.setPayInfo(str, strInfo, null, null);
		}
		if(plat==5)
		{
			String[] str={"资费2元，购买关卡激活，激活后续所有关卡，精彩继续",
						"资费8元，购买炸弹12次",
						"资费4元，购买变身8次",
						"资费6元，购买减速10次",
						"资费1元，购买生命1次",
						"资费10元，购买商城里所有道具5次",
						"资费20元，购买商城里所有道具20次",
					  };
			// These descriptions already carry their prices, so only this single array is passed.
			bridge.setPayInfo(str);
		}
		
		if(plat==4)
		{
			String[] str={"资费2元，购买关卡激活，激活后续所有关卡，精彩继续",
					"资费8元，购买炸弹12次",
					"资费4元，购买变身8次",
					"资费6元，购买减速10次",
					"资费1元，购买生命1次",
					"资费10元，购买商城里所有道具5次",
					"资费20元，购买商城里所有道具20次",
					"资费2元,复活并恢复生命值到5"
				  };
			
			String idStr[]={
					"解锁",
					"炸弹",
					"变身",
					"减速",
					"生命值",
					"道具礼包",
					"惊喜礼包",
					"复活"
			};
						
			boolean  isOnlinePayInfo[] = {false,true,true,true,true,true,true,true};
			boolean isHighLightInfo[] = {true,false,false,false,false,false,false,false};
			
			String strCode[]={
					"5020835",
					"5022838",
					"5022836",
					"5022837",
					"5022834",
					"5022839",
					"5022840",
					"5022835"
					} ;   				
			
			bridge.setPayInfo(str);
			
		}
		
		if(plat==6)
		{   boolean  isOnlinePayInfo[] = {false,true,false,
										  true,true,true,
										  true,true,true,
										  true,true,true};
			boolean isHighLightInfo[] =  {true,false,true,
					                      false,false,false,
					                      false,false,false,
					                      false,false,false};
			String str[] = {"01","01","01","02","03","04",
					"05","06","07","08","09","10"};
			String str1[] = {"购买关卡激活，激活后续关卡，精彩继续",
					"",
					"购买一个1生命礼包，装有1个生命道具",
					"购买一个30生命礼包，装有30个生命道具",
					"购买一个70生命礼包，装有70个生命道具",
					"购买一个150生命礼包，装有150个生命道具",
					"购买一个200生命礼包，装有200个生命道具",
					"购买一个300生命礼包，装有300个生命道具",
					"购买一个450生命礼包，装有450个生命道具",
					"购买一个600生命礼包，装有600个生命道具",
					"购买一个1000生命礼包，装有1000个生命道具",
					"购买一个2000生命礼包，装有2000个生命道具"};
			double d[]={0.1,0.1,0.01,1,2,4,6,8,10,16,20,30};
			// The loop bound is str.length (12); str1 and d must have at least that many entries
			// or the indexing throws ArrayIndexOutOfBoundsException.
			for(int i=0; i<str.length; i++)
			{
				str1[i]="资费"+d[i]+"元，"+str1[i];	
				// 计费代码 = 应用ID + 两位序号
				str[i]="YOUR_MM_APP_ID"+str[i];
			}
			// The billing codes passed here are the prefixed ones built in the loop, so this call
			// must follow it; here isHighLightInfo comes before isOnlinePayInfo, the reverse of
			// setAppInfoSXYD.
			bridge.setAppInfoSXMM("YOUR_MM_APP_ID", 
					"YOUR_MM_APP_KEY", 0, str, isHighLightInfo, isOnlinePayInfo);
			bridge.setPayInfo(str1);
		}
		if(plat==7){
			
			String strContext[]={"资费6元，购买关卡激活，激活后续所有关卡，精彩继续",
					"资费4元，购买复活，复活主角，继续游戏",
					"资费2元，购买资源包A，可获得炸弹道具1个，锤子道具1个，冰冻道具1个",
					"资费4元，购买资源包B，可获得炸弹道具3个，锤子道具3个，冰冻道具3个",
					"资费6元，购买资源包C，可获得炸弹道具5个，锤子道具5个，冰冻道具5个",
					"资费8元，购买资源包D，可获得炸弹道具10个，锤子道具10个，冰冻道具10个",
					"资费10元，购买资源包E，可获得炸弹道具15个，锤子道具15个，冰冻道具15个",
					"资费12元，购买资源包F，可获得炸弹道具30个，锤子道具30个，冰冻道具30个",
					};
			
			String code[]={"0007","0008","0001","0002","0003","0004","0005","0006"};
		
			boolean  isOnlinePayInfo[] = {true,false,false,false,false,false,false,false};
			boolean isHighLightInfo[] = {false,true,true,true,true,true,true,true};
			// Descriptions and codes go in one call with no separate setPayInfo; the first
			// description pairs with code "0007", the third with "0001".
			bridge.setAppInfoSXWP(0,strContext, code,isOnlinePayInfo,isHighLightInfo );
			
		}
		
		if(plat==8)
		{
			boolean isOnlinePayInfo[]={
					true,      
					false,    
					false,    
					false,    
					false,    
					false,    
					false,    
					false,    
			};                
			
			boolean isHighLightInfo[]={
					false,      
					true,    
					true, 
					true,    
					true,    
					true    ,
					true,
					true,
			};   
			
			String [] str={
					"001","001","001","001","001","001","001","001","001","001"
			};    
			
					bridge.setAppInfoSXLT(0, str, isOnlinePayInfo, isHighLightInfo);
				String str1[] = {"资费"+2+"元，购买关卡激活，激活后续所有关卡，精彩继续","资费"+8+"元，购买炸弹12次","资费"+4+"元，购买变身8次",
								"资费"+6+"元，购买减速10次","资费"+1+"元，购买生命1次",	
			                     "资费"+10+"元，购买商城里所有道具5次","资费"+20+"元，购买商城里所有道具20次","资费2元,复活并恢复生命值到5"};
			
				bridge.setPayInfo(str1);
		}
	}

	/**
	 * All configuration happens inside the constructor, so creating the object is the only step a
	 * caller takes; the instance keeps no fields.
	 */
	public xiaoxiongpayInit(Context context){
		youyainitPay(context);
	}
}
