/*
 * Broadcast receiver that tells the Unity scene about network connectivity changes by sending a
 * fixed message to the MainCamera object's OnRecvNativeMsg method.
 */
package com.torvafen.contrary.rr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.unity3d.player.UnityPlayer;

public class NetBroadcastReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
        //监听手机网络的变化
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only CONNECTIVITY_ACTION sends the message. The payload "100[#]none" is the same
        // whatever the new state is, so it signals only that a change happened.
        if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)){
        	//通知Unity网络状态发生变化
			UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg","100[#]none");
        }
	}
}
