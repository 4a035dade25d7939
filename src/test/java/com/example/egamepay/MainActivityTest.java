/*
 * Checks MainActivity under Robolectric by reading what the pay SDK and UnityPlayer write to the
 * Android log. The static helpers logs and exit are shared with the other test classes. Before
 * reading, logs drains the main looper so that work posted there is logged first. exit drives the
 * exit dialog and reports whether the activity is finishing.
 */
package com.example.egamepay;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import com.zentavo.boxcat.egame.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit builds a new test instance for each test method, so every test gets a freshly created
	 * activity.
	 */
	MainActivity app = Robolectric.setupActivity(MainActivity.class);

	static String logs(String tag) {
		ShadowLooper.idleMainLooper();
		// Joins only the message texts, in log order, into a list string such as "[init,
		// moreGame]".
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList().toString();
	}

	static boolean exit(MainActivity app, boolean confirm) {
		app.ExitGame();
		// Presses Exit or Cancel on the dialog that was shown last, which is the one ExitGame just
		// opened.
		ShadowAlertDialog.getLatestAlertDialog().getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		return app.isFinishing();
	}

	@Test
	public void start() {
		assertEquals(R.drawable.app_icon, ((EgameApplication) app.getApplication()).getApplicationInfo().icon);
	}

	@Test
	public void getPath() {
		assertEquals(app.getFilesDir().getPath(), app.GetPath());
	}

	@Test
	public void purchase() {
		app.Purchase("A");
		app.Purchase2("A");
		// Purchase sends priority sms and Purchase2 sends priority other, both for the same alias.
		assertEquals("[init, pay {priority=sms, toolsAlias=A}, pay {priority=other, toolsAlias=A}]", logs("EgamePay"));
		// Checked with endsWith because other UnityPlayer messages come first; the failure carries
		// the -1 code that pay passes to payFailed.
		assertTrue(logs("UnityPlayer").endsWith("Unipay.PayFailed: 道具支付失败，错误代码：-1]"));
	}

	@Test
	public void moreGame() {
		app.MoreGame();
		assertEquals("[init, moreGame]", logs("EgamePay"));
	}

	@Test
	public void exitGame() {
		// Cancel comes first so the activity is not yet finishing; confirming afterwards must
		// finish it.
		assertFalse(exit(app, false));
		assertTrue(exit(app, true));
	}
}
