// Stand-in for the pay SDK's exit listener.
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void cancel();
	void exit();
}
