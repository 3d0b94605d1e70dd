// Stand-in for the zygame host.
package zygame.utils;

import android.content.SharedPreferences;

public class SharedObject {
	private static SharedPreferences preferences() {
		return Utils.getContext().getSharedPreferences("zygame", 0);
	}

	public static void updateKey(String key, String value) {
		preferences().edit().putString(key, value).apply();
	}

	public static void updateKey(String key, int value) {
		preferences().edit().putInt(key, value).apply();
	}

	public static int getInt(String key) {
		return preferences().getInt(key, 0);
	}
}
