// Stand-in for the zygame host.
package zygame.listeners;

public interface CommonCallListener {
}
