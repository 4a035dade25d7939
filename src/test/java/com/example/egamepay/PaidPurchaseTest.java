/*
 * Runs MainActivity with EgamePay.pay shadowed so that every purchase succeeds, then checks that
 * only the success message reaches UnityPlayer.
 */
package com.example.egamepay;

import static org.junit.Assert.*;

import android.app.Activity;
import cn.egame.terminal.paysdk.*;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidPurchaseTest.PaidEgamePay.class)
public class PaidPurchaseTest {
	@Implements(EgamePay.class)
	public static class PaidEgamePay {
		/**
		 * Calls paySuccess at once with the same params and logs nothing under EgamePay.
		 */
		@Implementation
		protected static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			listener.paySuccess(params);
		}
	}

	@Test
	public void paySuccess() {
		Robolectric.setupActivity(MainActivity.class).Purchase("A");
		assertEquals("[Unipay.PaySuccess: 道具支付成功]", MainActivityTest.logs("UnityPlayer"));
	}
}
