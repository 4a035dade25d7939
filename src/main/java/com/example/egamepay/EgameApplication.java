/*
 * Loads the native library "megjb" when the application process starts.
 */
package com.example.egamepay;

import android.app.Application;

public class EgameApplication extends Application {
	public  void onCreate() {
		System.loadLibrary("megjb");
	}
}
