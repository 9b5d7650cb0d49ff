/*
 * Checks that starting the app loads the core apk and sends app_init, whether GameApplication or
 * ProxyApp is the application. It also checks that a debug entry in the apk sets a debug config
 * value, and that MainActivity forwards its lifecycle to the SDK in order. The last tests check
 * that a connectivity broadcast reaches the game and other actions do not. The tests read the
 * SDK's activity from what CommandManager prints, captured by GameHarness.printed, and from the
 * game's messages, collected by GameHarness.call.
 */
package com.torvafen.contrary.rr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.tencent.bugly.crashreport.CrashReport;
import com.tortelio.common.TortelioDebugConfig;
import com.tortelio.paysdk.TortelioPlaySDKManager;
import com.umeng.ProxyApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AppStartTest extends GameHarness {

	/**
	 * The core file must exist under the app's data dir, and the output must contain both the init
	 * line with that exact path and an app_init command. The whole capture is passed as the
	 * assertion message, so a failure shows everything that was printed.
	 */
	private static void assertCoreLoaded(String printed) {
		File core = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "unitecellplay/unitecellplay_core.apk");
		assertTrue(core.exists());
		assertTrue(printed, printed.contains("DynamicAPK.init " + core.getPath()));
		assertTrue(printed, printed.contains("CommandManager invoke app_init"));
	}

	@Test
	@LazyApplication(LazyLoad.ON)
	public void gameApplicationLoadsTheCoreAndSendsAppInit() {
		// With LazyApplication on, Robolectric creates the application only on the first
		// getApplication, which happens inside printed(), so the startup output is captured.
		String printed = printed(() -> assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication));
		assertCoreLoaded(printed);
	}

	@Test
	@LazyApplication(LazyLoad.ON)
	@Config(application = ProxyApp.class)
	public void proxyAppLoadsTheCoreAndSendsAppInit() {
		// The Config annotation puts ProxyApp in place of the manifest's application; the same
		// core load and app_init must follow.
		String printed = printed(() -> assertTrue(RuntimeEnvironment.getApplication() instanceof ProxyApp));
		assertCoreLoaded(printed);
	}

	@Test
	public void debugConfigEntryWithOneUnderscoreLetsStartupFinish() throws Exception {
		// The apk is a zip whose two META-INF entries are empty; only their names matter.
		// sourceDir is then pointed at it so that appInit reads these names.
		File apk = folder.newFile("base.apk");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			zip.putNextEntry(new ZipEntry("META-INF/unitecellplay_debug"));
			zip.putNextEntry(new ZipEntry("META-INF/unitecellplay_server_test"));
		}
		Application app = RuntimeEnvironment.getApplication();
		app.getApplicationInfo().sourceDir = apk.getPath();
		assertCoreLoaded(printed(() -> TortelioPlaySDKManager.appInit(app)));
		// The entry name after its prefix, server_test, splits at its one underscore into the key
		// "server" and the value "test".
		assertEquals("test", TortelioDebugConfig.getDebugConfig(app, "server", null));
	}

	@Test
	public void activityStartsCrashReportAndForwardsItsLifecycle() {
		String printed = printed(() -> {
			ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
			Intent request = new Intent("pick");
			// Request code 7 plus receiveResult with RESULT_OK makes onActivityResult run, which
			// puts activity_on_activityresult between resume and pause in the expected list.
			controller.get().startActivityForResult(request, 7);
			shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, new Intent());
			controller.pause().stop().destroy();
		});
		assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
		List<String> forwarded = new ArrayList<String>();
		// Only activity_on_* commands are collected, in the order they were printed, so app_init
		// and other output cannot disturb the comparison.
		Matcher matcher = Pattern.compile("CommandManager invoke (activity_on_\\w+)").matcher(printed);
		while (matcher.find())
			forwarded.add(matcher.group(1));
		assertEquals(Arrays.asList("activity_on_create", "activity_on_start", "activity_on_resume", "activity_on_activityresult",
				"activity_on_pause", "activity_on_stop", "activity_on_destroy"), forwarded);
	}

	@Test
	public void networkChangeTellsTheGame() {
		// call() idles the main looper so that the broadcast is delivered before the messages are
		// read; exactly one message, code 100 with the field "none", must arrive.
		assertEquals(Collections.singletonList("OnRecvNativeMsg:100[#]none"),
				call(() -> RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION))));
	}

	@Test
	public void networkReceiverIgnoresOtherActions() {
		// The receiver is called directly with a screen-on intent; no message must follow, so it
		// acts only on the connectivity action.
		assertEquals(Collections.emptyList(),
				call(() -> new NetBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_SCREEN_ON))));
	}
}
