/*
 * Tests MainActivity's social, Facebook, forum and support calls, checking each reply's
 * [#]-separated fields. Field 0 is the message code: 4 for the Facebook check and active state, 5
 * for bind, 6 for friends, 7 for invite, 8 for token refresh, 9 for the icon URL, 10 for social
 * activity, 11 for forum and 12 for common func. The default server data from GameHarness supplies
 * the parameters, the friends JSON and the forum address. Tests that need other data call server()
 * before start(). A Facebook session exists after a Facebook login, or after a guest account is
 * bound.
 */
package com.torvafen.contrary.rr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class SocialTest extends GameHarness {

	/**
	 * The failure text that the friends, invite, token and icon replies carry when no Facebook
	 * session exists.
	 */
	private static final String NO_FB = "no Facebook session";

	/**
	 * Starts the game signed in with Facebook and returns the login's fields.
	 */
	private String[] startWithFacebook() {
		start();
		// The returned login fields let tests read the nickname at index 4, the uid at 5 and the
		// token at 6.
		return reply(activity::facebookLogin);
	}

	@Test
	public void commonFuncAnswersTheOnlineParameter() {
		start();
		// The online parameter notice comes from the server data, which holds "hello"; the reply
		// echoes the key before the value.
		assertArrayEquals(new String[] {"12", "notice", "hello"}, reply(() -> activity.CallCommonFunc("notice")));
	}

	@Test
	public void socialActivityIsOpenWhenAParameterIsTrue() {
		start();
		// param.social_activity=true in the default data opens it; any other value, as in the next
		// test, gives 0.
		assertArrayEquals(new String[] {"10", "1"}, reply(activity::isShowSocialActivityOpen));
	}

	@Test
	public void socialActivityIsClosedWithoutATrueParameter() throws Exception {
		// server() before start() replaces the whole data set, so no other parameters exist in
		// this test.
		server("param.social_activity=false\n");
		start();
		assertArrayEquals(new String[] {"10", "0"}, reply(activity::isShowSocialActivityOpen));
	}

	@Test
	public void socialAndSupportCallsReachTheSdk() {
		start();
		// These calls send no reply, so call() must return an empty list; the outer printed()
		// captures the commands they invoke.
		String printed = printed(() -> assertEquals(Collections.emptyList(), call(() -> {
			activity.showSocialActivityOpen();
			activity.openGM();
			activity.openFBFans();
			activity.clickAgreement();
			activity.uploadEvent("level_up", "level", "{\"lv\":12}");
		})));
		// Each entry is a prefix of the printed command and its params. The last one shows
		// uploadEvent passing its key and value as a map.
		for (String command : new String[] {"COMMAND_showSocialActivity", "command_senior_call [openLiveChat", "open_fb_fans",
				"command_senior_call [click_agreement", "COMMAND_onCustomEvent [level_up, {level={\"lv\":12}}]"})
			assertTrue(printed, printed.contains("CommandManager invoke " + command));
	}

	@Test
	public void checkFbAvaSendsTheFacebookNickname() {
		String nick = startWithFacebook()[4];
		// The check echoes the nickname that the Facebook login returned.
		assertArrayEquals(new String[] {"4", "1", "succ", nick}, reply(activity::checkFbAva));
	}

	@Test
	public void isFacebookActiveTellsWhetherFacebookIsBound() {
		startWithFacebook();
		assertArrayEquals(new String[] {"4", "1", "succ", "1"}, reply(activity::isFacebookActive));
		reply(activity::guestLogin);
		// A guest login replaces the Facebook session, so active turns to 0.
		assertArrayEquals(new String[] {"4", "1", "succ", "0"}, reply(activity::isFacebookActive));
	}

	@Test
	public void bindFacebookBindsTheGuestAccount() {
		start();
		reply(activity::guestLogin);
		// Binding while signed in as guest succeeds, and afterwards the account counts as
		// Facebook-active.
		assertArrayEquals(new String[] {"5", "1", "succ"}, reply(activity::bindFacebook));
		assertArrayEquals(new String[] {"4", "1", "succ", "1"}, reply(activity::isFacebookActive));
	}

	@Test
	public void fetchFbFriendsSendsTheFriendsList() {
		startWithFacebook();
		// The friends JSON from the server data arrives unchanged in field 2.
		assertArrayEquals(new String[] {"6", "1", FRIENDS, "succ"}, reply(() -> activity.fetchFbFriends(true)));
	}

	@Test
	public void inviteFbFriendsSendsTheGamesTitleAndMessage() {
		startWithFacebook();
		// Field 2 is a JSON object with to, title and message, in that order.
		assertArrayEquals(new String[] {"7", "1", "{\"to\":\"7,8\",\"title\":\"Join us\",\"message\":\"Come play\"}", "succ"},
				reply(() -> activity.inviteFbFriends("7,8", "Join us", "Come play")));
	}

	@Test
	public void refreshFbTokenSendsANewToken() {
		String token = startWithFacebook()[6];
		String[] reply = reply(activity::refreshFBToken);
		assertEquals(Arrays.asList("8", "1", "succ"), Arrays.asList(reply[0], reply[1], reply[3]));
		// Field 2 is the new token and must differ from the one the login returned in field 6.
		assertNotEquals(token, reply[2]);
	}

	@Test
	public void fbIconUrlIsTheAccountsPicture() {
		String uid = startWithFacebook()[5];
		String[] reply = reply(activity::getFbIconUrl);
		assertEquals(Arrays.asList("9", "1", "succ"), Arrays.asList(reply[0], reply[1], reply[3]));
		// The icon URL must contain the account's uid from the login reply.
		assertTrue(reply[2], reply[2].contains(uid));
	}

	@Test
	public void facebookCallsWithoutFacebookSessionFail() {
		start();
		// Signed out, the active check errs and bind fails with a toast.
		assertArrayEquals(new String[] {"4", "0", "error", "not logged in"}, reply(activity::isFacebookActive));
		assertArrayEquals(new String[] {"5", "0", "fail", "not logged in"}, reply(activity::bindFacebook));
		assertEquals("not logged in", ShadowToast.getTextOfLatestToast());
		reply(activity::guestLogin);
		// Signed in as guest but without Facebook, the check fails with an empty name, and the
		// others fail with NO_FB. Note that the icon reply puts the text in field 2 and "fail" in
		// field 3, the reverse of the others.
		assertArrayEquals(new String[] {"4", "0", "fail", ""}, reply(activity::checkFbAva));
		assertArrayEquals(new String[] {"6", "0", "", NO_FB}, reply(() -> activity.fetchFbFriends(false)));
		assertArrayEquals(new String[] {"7", "0", "", NO_FB}, reply(() -> activity.inviteFbFriends("7", "t", "m")));
		assertArrayEquals(new String[] {"8", "0", "", NO_FB}, reply(activity::refreshFBToken));
		assertArrayEquals(new String[] {"9", "0", NO_FB, "fail"}, reply(activity::getFbIconUrl));
	}

	@Test
	public void openForumSendsEachLoadingStepOnItsOwn() {
		start();
		// Loading start and finish each arrive as their own message with the forum URL, status 0
		// first and then 1.
		assertEquals(Arrays.asList("OnRecvNativeMsg:11[#]0[#]" + FORUM + "[#]onWebViewLoadingStart",
				"OnRecvNativeMsg:11[#]1[#]" + FORUM + "[#]onWebViewLoadingFinish"), call(activity::openForum));
	}

	@Test
	public void openForumWithoutAddressReportsTheError() throws Exception {
		// Empty server data has no forum address, so the reply is the error with an empty URL, and
		// a toast follows.
		server("");
		start();
		assertArrayEquals(new String[] {"11", "0", "", "onWebViewError"}, reply(activity::openForum));
		assertEquals("no forum address", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoutSdkQuitsTheGame() {
		start();
		call(activity::LogoutSDK);
		// LogoutSDK must leave the activity finishing.
		assertTrue(activity.isFinishing());
	}
}
