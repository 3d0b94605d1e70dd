/*
 * Shows a 4399 splash ad and forwards its events to an AdListener. onInit skips landscape games.
 * If the shared 4399init flag is still 0, it waits 2000 ms once before calling showAd. showAd
 * reports error 500 if init has still not succeeded; otherwise it loads the splash for the
 * 4399_AD_STARTID slot into a container built from the app context.
 */
package lib.core.libad4399;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.mob4399.adunion.AdUnionSplash;
import com.mob4399.adunion.listener.OnAuSplashAdListener;

import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.listeners.AdListener;
import zygame.modules.StartAd;
import zygame.utils.SharedObject;
import zygame.utils.Utils;
import zygame.utils.ViewGroup;
import zygame.utils.ZLog;

public class StartSDK extends StartAd {

	private AdUnionSplash adUnionSplash;
	private RelativeLayout mContainer;
	
	@Override
	public void onInit(final AdListener listener) {
		if(Utils.getIsLandScape()){
			ZLog.error("4399横版游戏目前不支持开屏广告！！！");
			return;
		}
		
		// This is only a single retry. The no-argument Handler binds to the calling thread's
		// Looper, so this must run on a thread that has one.
		if(SharedObject.getInt("4399init")==0){
			ZLog.log("4399初始化未完成，请稍等...");
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					showAd(listener);		
				}
			}, 2000);
		}else{
			showAd(listener);
		}
	}
	
	public void showAd(final AdListener listener){
		if(SharedObject.getInt("4399init")==0){
			listener.onError(500, "4399SDK未初始化成功");
			return;
		}
		mContainer = ViewGroup.getContainer(Utils.getContext());
		ZLog.log("4399开屏广告开始初始化，当前开屏广告容器");
		adUnionSplash = new AdUnionSplash();
		final PublicizesPlatformConfig config=PublicizesHandler.getInstance().plans.getPubliceizesPlatformConfig("4399");
		if(config==null)
		{
			ZLog.error("无法读取后台广告位参数配置");
			return;
		}
		
		
		
		// The request is reported before loading. A load failure then reports 404 with the SDK
		// message, while exposure, dismissal and click map to onShow, onClose and onClick.
		listener.onDataResuest();
		// The cast requires Utils.getContext() to return an Activity here.
		adUnionSplash.loadSplashAd((Activity) Utils.getContext(), mContainer, config.getValue("4399_AD_STARTID"),new OnAuSplashAdListener() {

			@Override
			public void onSplashLoadFailed(String msg) {
				ZLog.log("4399开屏广告加载失败，失败原因："+msg+"，当前广告参数："+config.getValue("4399_AD_STARTID"));
				listener.onError(404, msg);
			}

			@Override
			public void onSplashExposure(){//开屏广告展示
				ZLog.log("4399开屏广告展示");
				listener.onShow();
			}

			@Override
			public void onSplashDismissed() {//开屏广告被关闭
				ZLog.log("4399开屏广告关闭");
				listener.onClose();
			}

			@Override
			public void onSplashClicked() {//开屏广告被点击
				ZLog.log("4399开屏广告点击");
				listener.onClick();
			}
		});
	}

	private static int REQ_PERMISSION_CODE = 1001;
	private static final String[] PERMISSIONS = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
