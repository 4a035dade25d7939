/*
 * Runs each MainActivity entry point once, in order, and prints every log line, so the flow can be
 * watched from a command line.
 */
package com.example.egamepay;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// The start: mvn test -Dtest=UnityExample -Dalias=ITEM
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void play() {
		// Sends the Robolectric log to standard output instead of only keeping it in memory.
		ShadowLog.stream = System.out;
		MainActivity app = Robolectric.setupActivity(MainActivity.class);
		app.GetPath();
		// The alias comes from the alias system property, which is set with -Dalias.
		app.Purchase(System.getProperty("alias"));
		app.Purchase2(System.getProperty("alias"));
		app.MoreGame();
		System.out.println("finishing: " + MainActivityTest.exit(app, true));
	}
}
