// Stand-in for the zygame host.
package zygame.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

public class Utils {
	private static Context context;

	public static void setContext(Context gameContext) {
		context = gameContext;
	}

	public static Context getContext() {
		return context;
	}

	public static String getMetaDataKey(String key) {
		Bundle metaData = context.getApplicationInfo().metaData;
		return metaData == null ? null : metaData.getString(key);
	}

	public static boolean getIsLandScape() {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
}
