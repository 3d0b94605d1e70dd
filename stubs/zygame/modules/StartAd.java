// Stand-in for the zygame host.
package zygame.modules;

import zygame.listeners.AdListener;

public abstract class StartAd {
	public abstract void onInit(AdListener listener);
}
