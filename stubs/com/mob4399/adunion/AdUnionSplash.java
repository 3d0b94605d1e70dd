// Stand-in for the 4399 AdUnion SDK.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.mob4399.adunion.listener.OnAuSplashAdListener;

public class AdUnionSplash {
	public void loadSplashAd(Activity activity, ViewGroup container, String posId, OnAuSplashAdListener listener) {
		if (posId == null || posId.isEmpty()) {
			listener.onSplashLoadFailed("splash id is empty");
			return;
		}
		// Stub fakes the ad with a plain view instead of fetching one.
		View splash = new View(activity);
		splash.setBackgroundColor(0xFFFF8C00);
		splash.setOnClickListener(view -> listener.onSplashClicked());
		container.addView(splash, -1, -1);
		listener.onSplashExposure();
		container.postDelayed(() -> {
			container.removeView(splash);
			listener.onSplashDismissed();
		}, 3000);
	}
}
