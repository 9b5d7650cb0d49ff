/*
 * Application subclass whose onCreate initializes TortelioPlaySDKSeniorManager with this
 * application after the platform's own setup.
 */
package com.torvafen.contrary.rr;

import android.app.Application;

import com.tortelio.paysdk.TortelioPlaySDKSeniorManager;

public class GameApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		TortelioPlaySDKSeniorManager.appInit(this);

	}
}
