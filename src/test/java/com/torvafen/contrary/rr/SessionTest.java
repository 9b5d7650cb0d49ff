/*
 * Drives MainActivity's sign-in, role sync, pay, logout and device-id calls as Unity would, and
 * checks the [#]-separated fields of each reply. Field 0 is the message code: 1 for login, 2 for
 * role sync and 3 for pay. Each test builds a fresh activity with start(). It relies on
 * GameHarness having written the default server data and turned billing off before the test; a
 * test that wants a paid order or a ban changes these itself.
 */
package com.torvafen.contrary.rr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tortelio.paysdk.command.CommandManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class SessionTest extends GameHarness {

	/**
	 * Fields 7 to 10 of every successful login reply must equal these, in this order.
	 */
	private static final String[] MANIFEST_IDS = {"rr_game", "rr_channel", "rr_cp", "com.torvafen.contrary.rr"};

	/**
	 * A login reply carries "1", the account code (2 for guest, 1 for Facebook and 3 for account
	 * login in these tests), "1" for success and "none". After these come three non-empty fields,
	 * which SocialTest reads as nickname, uid and token, and then the manifest ids.
	 */
	private static void assertLoggedIn(String accountCode, String[] reply) {
		assertArrayEquals(new String[] {"1", accountCode, "1", "none"}, Arrays.copyOfRange(reply, 0, 4));
		assertTrue(reply[4].length() > 0 && reply[5].length() > 0 && reply[6].length() > 0);
		assertArrayEquals(MANIFEST_IDS, Arrays.copyOfRange(reply, 7, 11));
	}

	@Test
	public void initSdkPassesTheSafeCheckThenReportsTheNetwork() {
		start();
		// The order is part of the contract: an empty safe check first, then init result 1, then
		// safe check 1.
		assertEquals(Arrays.asList("OnSafeCheck:", "OnRecvNativeMsg:0[#]1", "OnSafeCheck:1"), call(activity::initSDK));
	}

	@Test
	public void initSdkWithoutGameIdFailsWithAToast() {
		start();
		// With the game id removed from the package's meta-data, init answers 0 and shows a toast,
		// yet the closing safe check is still sent.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData.remove("Tortelio_PAYSDK_GAMEID");
		assertEquals(Arrays.asList("OnSafeCheck:", "OnRecvNativeMsg:0[#]0", "OnSafeCheck:1"), call(activity::initSDK));
		assertEquals("Initialize SDK failed~~~", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void guestLoginSendsTheAccountAndTheManifestIds() {
		start();
		assertLoggedIn("2", reply(activity::guestLogin));
	}

	@Test
	public void facebookLoginSendsTheAccountAndTheManifestIds() {
		start();
		assertLoggedIn("1", reply(activity::facebookLogin));
	}

	@Test
	public void accountLoginSendsTheAccountAndTheManifestIds() {
		start();
		assertLoggedIn("3", reply(activity::TortelioLogin));
	}

	@Test
	public void autoLoginSignsTheSavedSessionInAgain() {
		start();
		String[] login = reply(activity::TortelioLogin);
		// Auto login after a fresh login must return the very same fields, including the token, so
		// signing in again reuses the saved session instead of making a new one.
		assertArrayEquals(login, reply(() -> activity.tryAutoLogin(false)));
	}

	@Test
	public void autoLoginWithoutSavedSessionFails() {
		start();
		// With no saved session the reply's third field is "0" and the failure also shows a toast.
		assertArrayEquals(new String[] {"1", "1", "0", "fail of no saved session1"}, reply(() -> activity.tryAutoLogin(true)));
		assertEquals("AutoLoginFailed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannedAccountIsForbidden() throws Exception {
		start();
		String uid = reply(activity::guestLogin)[5];
		// server() replaces the data file mid-test, so the next login reads a ban list that holds
		// this device's guest uid among other entries.
		server("banned.uids=someone," + uid + "\n");
		assertArrayEquals(new String[] {"1", "2", "0", "forbidden"}, reply(activity::guestLogin));
		assertEquals("GuestLoginForbindden", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void syncRoleInfoAfterLoginSucceeds() {
		start();
		reply(activity::guestLogin);
		// Role sync answers 1 only when an account is signed in; the same call before login
		// answers 0.
		assertArrayEquals(new String[] {"2", "1"}, reply(() -> activity.SyncRoleInfo("101", "Dawn", "Aria", 12, "role-7")));
	}

	@Test
	public void syncRoleInfoBeforeLoginFails() {
		start();
		assertArrayEquals(new String[] {"2", "0"}, reply(() -> activity.SyncRoleInfo("101", "Dawn", "Aria", 12, "role-7")));
	}

	@Test
	public void unpaidOrderFailsAndAPaidOneSucceeds() {
		start();
		reply(activity::guestLogin);
		// Billing was turned off before the test, so the first order answers 2. After
		// setBillingPays(true) a second order with its own id answers 1.
		assertArrayEquals(new String[] {"3", "2"}, reply(() -> activity.showPayCenter(600, "order-1", "gem_60")));
		CommandManager.setBillingPays(true);
		assertArrayEquals(new String[] {"3", "1"}, reply(() -> activity.showPayCenter(600, "order-2", "gem_60")));
	}

	@Test
	public void payingBeforeLoginOnlyShowsAToast() {
		start();
		// Paying while signed out sends the game nothing and only shows a toast.
		assertEquals(Collections.emptyList(), call(() -> activity.showPayCenter(600, "order-1", "gem_60")));
		assertEquals("Please Login First!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoutForgetsTheSession() {
		start();
		reply(activity::guestLogin);
		// After logout, paying is refused again, and auto login fails with "0" in its third field,
		// so the saved session is gone.
		call(activity::LogoutCurrent);
		assertEquals(Collections.emptyList(), call(() -> activity.showPayCenter(600, "order-1", "gem_60")));
		assertEquals("Please Login First!", ShadowToast.getTextOfLatestToast());
		assertEquals("0", reply(() -> activity.tryAutoLogin(false))[2]);
	}

	@Test
	public void uniqIdIsTheDeviceIdAndStays() {
		start();
		// The id must be non-empty and the same on a second call within the run.
		String id = activity.GetUniqId();
		assertFalse(id.isEmpty());
		assertEquals(id, activity.GetUniqId());
	}
}
