/*
 * Bridges a Unity player activity to the EgamePay SDK, so Unity can start item payments, open the
 * more-games page and show the exit prompt. Purchase and Purchase2 build a parameter map and post
 * it to the main looper, so the SDK call runs on the UI thread whichever thread Unity calls from.
 * Pay hands the map to the SDK and reports each outcome to the Unity object "Unipay". onCreate
 * must run first, because it initialises the SDK and sets thisActivity.
 */
package com.example.egamepay;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * Set in onCreate and used by Pay, MoreGame and ExitGame.
	 */
	Activity thisActivity;
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        thisActivity = this;
        EgamePay.init(this);
    }
	/**
	 * Returns the absolute path of the app's internal files directory and logs it under the
	 * "Unity" tag.
	 */
	public String GetPath()
	{
		String _path = getFilesDir().getAbsolutePath();
		Log.d("Unity",_path);
		return _path;
	}
	//ToolAlias call String app.Purchase("ToolsAlias");
	public void Purchase(final String ToolAlias)
	{
		// A new map per call, captured by the posted Runnable, so queued purchases never share
		// parameters.
		final HashMap<String,String> payParams = new HashMap<String,String>();
		payParams.put("toolsAlias", ToolAlias);
		payParams.put("priority","sms");
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable()
		{
			public void run()
			{
				Pay(payParams);
			}
		});
	}
	/**
	 * Same as Purchase, except that priority is "other" instead of "sms".
	 */
	public void Purchase2(final String ToolAlias)
	{
		final HashMap<String,String> payParams = new HashMap<String,String>();
		payParams.put("toolsAlias", ToolAlias);
		payParams.put("priority","other");
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable()
		{
			public void run()
			{
				Pay(payParams);
			}
		});
	}
	
	private void Pay(HashMap<String,String> payParams)
	{
		new AlertDialog.Builder(thisActivity).setTitle("支付SDK测试");
		EgamePay.pay(thisActivity, payParams, new EgamePayListener(){
			
			@Override
			public void paySuccess(Map<String, String> params) {
				//支付成功
				UnityPlayer.UnitySendMessage("Unipay","PaySuccess","道具支付成功");
			}

			// The failure text ends with the SDK error code, so Unity receives it along with the
			// message.
			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				//支付失败
				UnityPlayer.UnitySendMessage("Unipay","PayFailed","道具支付失败，错误代码：" + errorInt);
			}

			@Override
			public void payCancel(Map<String, String> params) {
				//取消支付
				UnityPlayer.UnitySendMessage("Unipay","PayCancel","道具支付已取消");
			}
			
		});
	}
	
	/**
	 * Calls the SDK directly on the caller's thread, without posting.
	 */
	public void MoreGame()
	{
		EgamePay.moreGame(thisActivity);
	}
	
	/**
	 * Only the exit choice finishes this activity; cancel leaves the game running.
	 */
	public void ExitGame()
	{
		thisActivity.runOnUiThread(new Runnable() {
			public void run() {
				EgamePay.exit(thisActivity, new EgameExitListener(){

					@Override
					public void cancel() {
					}

					@Override
					public void exit() {
						finish();
					}
					
				});
			}
		});
	}
	
}
