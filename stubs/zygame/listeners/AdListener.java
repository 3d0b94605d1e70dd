// Stand-in for the zygame host.
package zygame.listeners;

public interface AdListener {
	void onError(int code, String message);
	void onDataResuest();
	void onShow();
	void onClose();
	void onClick();
}
