/*
 * Initialises the 4399 ad SDK for the anti-addiction init module. onInit records unauthenticated
 * use when the manifest meta-data GAME4399TYPE is "ad". onAddictionApplictionInit reads the 4399
 * app id from the backend ad config and starts AdUnionSDK. The shared key 4399init gates StartSDK
 * before it shows splash ads.
 */
package lib.core.libad4399;

import android.app.Activity;

import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuInitListener;

import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.listeners.CommonCallListener;
import zygame.modules.AntiApplictionInit;
import zygame.utils.SharedObject;
import zygame.utils.Utils;
import zygame.utils.ZLog;

public class InitSDK extends AntiApplictionInit {

	@Override
	public void onInit(CommonCallListener listener) {
		super.onInit(listener);
		if("ad".equals(Utils.getMetaDataKey("GAME4399TYPE"))){
			SharedObject.updateKey("KENGSDK_UN_AUTHENTICATION", "use");
		}
	}

	@Override
	public void onAddictionApplictionInit(Activity activity) {
		PublicizesPlatformConfig publiceizesPlatformConfig=PublicizesHandler.getInstance().plans.getPubliceizesPlatformConfig("4399");
		if(publiceizesPlatformConfig==null)
		{
			ZLog.error("无法读取后台广告位参数配置");
			return;
		}
		
		ZLog.log("4399广告开始初始化，当前appid："+publiceizesPlatformConfig.getValue("4399_AD_APPID"));
		
		// Reset before the asynchronous init, so readers see 0 until onSucceed sets 1; on failure
		// the key stays 0.
		SharedObject.updateKey("4399init", 0);
		AdUnionSDK.init(Utils.getContext(), publiceizesPlatformConfig.getValue("4399_AD_APPID"), new OnAuInitListener() {

	           @Override
	           public void onSucceed() {
	               //AdUnionSDK初始化成功
	        	   ZLog.log("4399广告初始化成功");
	        	   SharedObject.updateKey("4399init", 1);
	           }
	           @Override
	           public void onFailed(String msg) {
	             //AdUnionSDK初始化失败
	        	   ZLog.log("4399广告初始化失败，失败原因："+msg);
	           }
		});
	}

}
