// Stand-in for the zygame host.
package zygame.modules;

import android.app.Activity;
import zygame.listeners.CommonCallListener;

public abstract class AntiApplictionInit {
	public void onInit(CommonCallListener listener) {
	}

	public abstract void onAddictionApplictionInit(Activity activity);
}
