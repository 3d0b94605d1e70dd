// Stand-in for the zygame host.
package zygame.utils;

import android.util.Log;

public class ZLog {
	public static void log(String message) {
		Log.i("ZLog", message);
	}

	public static void error(String message) {
		Log.e("ZLog", message);
	}
}
