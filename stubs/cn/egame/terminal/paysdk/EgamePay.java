// Stand-in for the pay SDK: logs its calls and answers every purchase unpaid, with code -1.
package cn.egame.terminal.paysdk;

import android.app.*;
import android.util.Log;
import java.util.Map;

public class EgamePay {
	public static void init(Activity activity) {
		Log.i("EgamePay", "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + params);
		listener.payFailed(params, -1);
	}

	public static void moreGame(Activity activity) {
		Log.i("EgamePay", "moreGame");
	}

	public static void exit(Activity activity, EgameExitListener listener) {
		new AlertDialog.Builder(activity)
				.setPositiveButton("Exit", (dialog, which) -> listener.exit())
				.setNegativeButton("Cancel", (dialog, which) -> listener.cancel()).show();
	}
}
