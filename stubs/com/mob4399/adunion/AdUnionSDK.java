// Stand-in for the 4399 AdUnion SDK.
package com.mob4399.adunion;

import android.content.Context;
import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {
	public static void init(Context context, String appId, OnAuInitListener listener) {
		if (appId == null || appId.isEmpty()) {
			listener.onFailed("app id is empty");
		} else {
			listener.onSucceed();
		}
	}
}
