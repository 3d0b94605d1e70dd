// Stand-in for the 4399 AdUnion SDK.
package com.mob4399.adunion.listener;

public interface OnAuSplashAdListener {
	void onSplashLoadFailed(String message);
	void onSplashExposure();
	void onSplashDismissed();
	void onSplashClicked();
}
