/*
 * Application subclass that initializes TortelioPlaySDKManager with this application in onCreate,
 * after the platform's own setup.
 */
package com.umeng;

import android.app.Application;

import com.tortelio.paysdk.TortelioPlaySDKManager;

/**
 * 在Application启动时初始化SDK
 * 
 */
public class ProxyApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		TortelioPlaySDKManager.appInit(this);
	}
}
