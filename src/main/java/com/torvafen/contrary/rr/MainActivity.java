/*
 * Connects a Unity game to an account and payment SDK. The activity forwards its lifecycle calls
 * to the SDK and exposes public methods that the game side calls. It reports SDK results back to
 * the Unity object "MainCamera" with UnitySendMessage. Most entry points post to the UI thread
 * with runOnUiThread, and the matching _MainThread or _Main method makes the SDK call there. A
 * result travels as one string whose fields formatArgs joins with "[#]", and its first field is a
 * feature code such as 1 for login or 3 for payment. Login callbacks and SyncRoleInfo fill shared
 * state (roleInfo and the meta-data ids), and showPayCenter_Main later reads that state to build
 * each order.
 */
package com.torvafen.contrary.rr;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.bugly.crashreport.CrashReport;
import com.tortelio.common.util.LogUtil;
import com.tortelio.paysdk.TortelioPlaySDKManager;
import com.tortelio.paysdk.TortelioPlaySDKSeniorManager;
import com.tortelio.paysdk.TortelioPlaySDKStatusCode;
import com.tortelio.paysdk.interfaces.BindFaceBookCallbackListener;
import com.tortelio.paysdk.interfaces.CheckFbBindInfoCallbackListener;
import com.tortelio.paysdk.interfaces.CheckOnNetListener;
import com.tortelio.paysdk.interfaces.FBInviteCallbackListener;
import com.tortelio.paysdk.interfaces.FBTokenRefreshCallbackListener;
import com.tortelio.paysdk.interfaces.FetchFBFriendsCallbackListener;
import com.tortelio.paysdk.interfaces.GameWebViewClient;
import com.tortelio.paysdk.interfaces.GetFBIconListener;
import com.tortelio.paysdk.interfaces.InitCallbackListener;
import com.tortelio.paysdk.interfaces.JavaScriptResult;
import com.tortelio.paysdk.interfaces.LoginWithActivityCallbackListener;
import com.tortelio.paysdk.interfaces.OnlineParamsCallbackListener;
import com.tortelio.paysdk.interfaces.OrderCallbackListener;
import com.tortelio.paysdk.interfaces.RoleLoadedCallbackListener;
import com.tortelio.paysdk.interfaces.TortelioSeniorFBAccessCallback;
import com.tortelio.paysdk.interfaces.UniversalCallback;
import com.tortelio.paysdk.interfaces.UnzipCallbackListener;
import com.tortelio.paysdk.interfaces.paysdk.TortelioSeniorLoginCallback;
import com.tortelio.paysdk.model.TortelioPayInfo;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The four listener interfaces are implemented only with empty bodies. Each SDK call in the class
 * passes its own anonymous listener instead of this.
 */
public class MainActivity extends UnityPlayerActivity implements UnzipCallbackListener, DialogInterface.OnClickListener, LoginWithActivityCallbackListener, InitCallbackListener
{

	/**
	 * Holds the role from the last SDK-confirmed SyncRoleInfo and the uid from the latest login
	 * success. showPayCenter_Main copies its server and role fields into each order.
	 */
	private RoleInfo roleInfo = new RoleInfo();
	/**
	 * Boxed flag that is true once any online parameter value equals "true". onCreate sets it to
	 * false, so the unboxing in ishowSocialActivityOpen_MainThread has a value to read before the
	 * parameters arrive.
	 */
	private Boolean isOpenSocialAct;

	/**
	 * Read from the application's manifest meta-data on each login success and sent with the login
	 * result. Each id stays null until the first login success, and again whenever its key is
	 * absent.
	 */
	private String gameId;
	private String channelId;
	private String cpId;
	/**
	 * Set in onCreate and appended as the last field of every login-success message.
	 */
	private String packageName;
    @Override
	protected void onCreate(Bundle saveInstanceState)
	{
		System.out.println("TortelioPlaySDKManager.onCreate 1");
		super.onCreate(saveInstanceState);
		System.out.println("TortelioPlaySDKManager.onCreate 2");
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);
		System.out.println("TortelioPlaySDKManager.onCreate 3");
		// This reset holds until the online-parameter callback fires. Until then,
		// isShowSocialActivityOpen reports "10[#]0".
		isOpenSocialAct = false;
		System.out.println("TortelioPlaySDKManager.onCreate 4");
		// getOnlineParams answers through a callback. The flag below changes only when that
		// callback runs, and nothing here waits for it.
		TortelioPlaySDKSeniorManager.onCreate(this);
		System.out.println("TortelioPlaySDKManager.onCreate 5");
		//--- getOnline Params init--//
		TortelioPlaySDKSeniorManager.getOnlineParams(this, new OnlineParamsCallbackListener() {
			
			@Override
			public void onlineParamsCallback(Map allParams)
			{
				LogUtil.d("isShowSocialActivityOpen 4");
		        // Any entry whose value is exactly "true", whatever its key, turns the flag on.
		        // For example, {a:"false", b:"true"} leaves it true. This loop only ever sets
		        // true, so a later response cannot turn the flag off.
		        Iterator iterator = allParams.entrySet().iterator();
		        while(iterator.hasNext()) 
		        {
		        	Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
		        	if(entry.getValue().equals("true"))
		        	{
		        		isOpenSocialAct = true;
		        	}
		        	LogUtil.d("getOnlineParams key:" + entry.getKey() +" value:" + entry.getValue());
		        }
			}
		});
		System.out.println("TortelioPlaySDKManager.onSdkInitFinished start");
		// Cached once so the four login-success builders can append it without another lookup.
		packageName = getApplication().getPackageName();
	}
	/**
	 * Returns the SDK's PUID synchronously on the caller's thread. Unlike most entry points, it is
	 * not posted to the UI thread.
	 */
	public String GetUniqId()
	{
		return TortelioPlaySDKSeniorManager.getPUID(this);
	}
	
	/**
	 * No-op. Logins go through tryAutoLogin, facebookLogin, guestLogin or TortelioLogin.
	 */
	public void showLoginView()
	{
	}
	/**
	 * Runs on the caller's thread and reports the role to the SDK. Only when the SDK answers
	 * SUCCESS are the server and role written into roleInfo, so a failed sync leaves the previous
	 * values for the next payment. Unity gets "2[#]1" on success and "2[#]0" on ROLE_LOADED_FAIL.
	 * roleId goes to the SDK but is not kept in roleInfo.
	 */
	public void SyncRoleInfo(final String serverID, final String serverName, final String roleName,final int roleLV, final String roleId)
	{
		System.out.println("SyncRoleInfoPrint java 11111  serverId = "+ serverID+" serverName = "+serverName +" roleName = " + roleName +" roleLV =" +roleLV );
		TortelioPlaySDKSeniorManager.onRoleLoaded(this, serverID, serverName, roleName , roleLV, roleId, new RoleLoadedCallbackListener() {
			
			@Override
			public void onRoleLoadedFinished(int statusCode, String message)
			{
				switch (statusCode) {
				case TortelioPlaySDKStatusCode.SUCCESS:
					roleInfo.setServerid(serverID);
					roleInfo.setServername(serverName);
					roleInfo.setRolename(roleName);
					roleInfo.setRolelevel(roleLV);
					UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg","2[#]1");
					break;
				// ROLE_LOADED_FAIL reports failure to Unity; any other status sends nothing and
				// keeps the old role info.
				case TortelioPlaySDKStatusCode.ROLE_LOADED_FAIL:
					UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg","2[#]0");
					// The fall-through from ROLE_LOADED_FAIL into default is harmless because default only
					// breaks.
					default:
					break;
				}
			}
		});
	
	}
	/**
	 * Posts the purchase to the UI thread. price, orderID and productID pass unchanged to
	 * showPayCenter_Main.
	 */
	public void showPayCenter(final int price, final String orderID,final String productID)
	{
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				showPayCenter_Main(price, orderID, productID);
			}
		});
	}
	public void initSDK()
	{
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				initSDK_Main();
			}
		});
	}
	/**
	 * Starts SDK initialisation with a false flag. On SUCCESS, Unity receives an empty OnSafeCheck
	 * followed by "0[#]1". On INIT_FAIL it receives the same pair with "0[#]0", plus a toast.
	 */
	public void initSDK_Main()
	{

		TortelioPlaySDKSeniorManager.initSDK(this, false, new InitCallbackListener() {
			
			// The listener is created per initSDK_Main call, so the list starts empty for each
			// call. With two entries it formats as "0[#]1" or "0[#]0".
			ArrayList<String> ret = new ArrayList<String>();
			@Override
			public void onSdkInitFinished(int statusCode, String msg)
			{
				switch (statusCode)
				{
				case TortelioPlaySDKStatusCode.SUCCESS:
					System.out.println("TortelioPlaySDKManager.onSdkInitFinished succ");
					// The empty OnSafeCheck goes out before the init result. The network check
					// below sends OnSafeCheck a second time, this time carrying its status code.
					UnityPlayer.UnitySendMessage("MainCamera","OnSafeCheck","");
					ret.add("0");
					ret.add("1");
					String retS0 = formatArgs(ret);
					UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",retS0);
					break;
				case TortelioPlaySDKStatusCode.INIT_FAIL:
					UnityPlayer.UnitySendMessage("MainCamera","OnSafeCheck","");
					ret.add("0");
					ret.add("0");
					String retS1 = formatArgs(ret);
					UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",retS1);
					Toast.makeText(MainActivity.this, "Initialize SDK failed~~~", Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
				// The network check runs after every init result, including statuses that are
				// neither SUCCESS nor INIT_FAIL.
				TortelioPlaySDKManager.checkOnNet(MainActivity.this, new CheckOnNetListener() {
					
					@Override
					public void CONCallback(int statusCode)
					{
						System.out.println("TortelioPlaySDKManager.checkOnNet code = "+statusCode);
						// String concatenation sends the code as decimal text, so status 0 arrives
						// as "0".
						UnityPlayer.UnitySendMessage("MainCamera","OnSafeCheck",""+statusCode);
					}
				});
			}
		});
	
	}
	
	/**
	 * Joins the entries with "[#]" between them and nothing at the ends. For example,
	 * ["12","cmd","ok"] gives "12[#]cmd[#]ok", one entry gives that entry alone, and an empty list
	 * gives "". Entries are not escaped, so a value containing "[#]" looks the same as a separator
	 * in the result. A null entry after the first becomes the text "null". A null first entry
	 * stays null if it is alone, and otherwise becomes "null" at the next join.
	 */
	public String formatArgs(ArrayList<String> as)
	{
		String ret ="";
		for (int i = 0 ; i< as.size() ; i ++)
		{
			if (i==0)
			{
				ret = as.get(i);
			}else
			{
				ret = ret+"[#]"+as.get(i);
			}
		}
		return ret;
	}
	/**
	 * Hands an opaque command string to the SDK's universalCall on the UI thread. The reply comes
	 * back as "12[#]command[#]retval".
	 */
	public void CallCommonFunc(final String cmd)
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run(){CallCommonFunc_MainThread(cmd);}
		});
	}
	public void CallCommonFunc_MainThread(final String cmd)
	{
		TortelioPlaySDKSeniorManager.universalCall(this, cmd, new UniversalCallback() {
			// The list belongs to this listener, and a new listener is made for every
			// CallCommonFunc_MainThread call.
			ArrayList<String> ret = new ArrayList<String>();
			@Override
			public void onCallback(String command, String retval) {
				ret.add("12");
				ret.add(command);
				ret.add(retval);
				String retS  = formatArgs(ret);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",retS);
			}
		});
	}
	
	public void LogoutCurrent()
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run(){LogoutCurrent_MainThread();}
		});
	}
	/**
	 * Clears the SDK's stored login state. Nothing is sent to Unity, and roleInfo and the cached
	 * ids keep their values.
	 */
	public void LogoutCurrent_MainThread()
	{
		TortelioPlaySDKSeniorManager.cleanLoginState(this);
	}
	
	/**
	 * Posts the friend fetch to the UI thread, carrying loggedBefore through unchanged to the SDK
	 * call.
	 */
	public void fetchFbFriends(final boolean loggedBefore)
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run(){fetchFbFriends_MainThread(loggedBefore);}
		});
	}
	
	public void uploadEvent(final String eventName, final String key, final String json)
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run(){upload_MainThread(eventName, key, json);}
		});
	}
	/**
	 * Wraps the single key and json pair in a one-entry map for the SDK's custom event. The json
	 * text is stored as a plain string value and is not parsed here.
	 */
	public void upload_MainThread(String eventName, String key, String json)
	{
		Map<String,Object> mp = new HashMap<String,Object>();
		mp.put(key,json);
		TortelioPlaySDKSeniorManager.onCustomEvent(this, eventName, mp);
	}
	/**
	 * Posts the invite to the UI thread. friendIDs is passed to the SDK as one string, without
	 * splitting.
	 */
	public void inviteFbFriends(final String friendIDs, final String title,final String msg)
	{
		runOnUiThread(new Runnable() {

			@Override
			public void run()
			{
				inviteFbFriends_MainThread(friendIDs, title, msg);
			}
		});
	}
	
	/**
	 * Answers from the cached isOpenSocialAct flag, not from a new request, so the answer reflects
	 * the online parameters received so far.
	 */
	public void isShowSocialActivityOpen()
	{
		LogUtil.d("isShowSocialActivityOpen 1");
		runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				LogUtil.d("isShowSocialActivityOpen 2");
				ishowSocialActivityOpen_MainThread();
			}
		});
		
	}
	public void showSocialActivityOpen()
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				showSocialActivityOpen_MainThread();
			}
		});
	}
	public void ishowSocialActivityOpen_MainThread()
	{
		LogUtil.d("isShowSocialActivityOpen 3");
		// Unboxing the Boolean relies on onCreate having assigned it.
		if(isOpenSocialAct)
		{
			LogUtil.d("isShowSocialActivityOpen 6");
			UnityPlayer.UnitySendMessage("MainCamera", "OnRecvNativeMsg", "10[#]1");
		}
		else
		{
			LogUtil.d("isShowSocialActivityOpen 7");
			UnityPlayer.UnitySendMessage("MainCamera", "OnRecvNativeMsg", "10[#]0");			
		}
	}
	/**
	 * Opens the SDK's social activity without consulting isOpenSocialAct, so the game decides
	 * whether to call this.
	 */
	public void showSocialActivityOpen_MainThread()
	{
		LogUtil.d("showSocialActivityOpen_MainThread 1");
		TortelioPlaySDKSeniorManager.showSocialActivity(this);
	}
	
	public void refreshFBToken()
	{
		runOnUiThread(new Runnable() {

			@Override
			public void run()
			{
				refreshFBToken_MainThread();
			}
		});
	}
	/**
	 * Reports the token refresh as four fields: code 8, then 1 or 0, then the nickname (empty on
	 * failure or cancel), then "succ", the exception message, or "cancel".
	 */
	public void refreshFBToken_MainThread()
	{
		TortelioPlaySDKSeniorManager.refreshFbToken(this, new FBTokenRefreshCallbackListener() {
			
			ArrayList<String> result = new ArrayList<String>();
			@Override
			public void onSucceed(String nickName) {
				result.add("8");
				result.add("1");
				result.add(nickName);
				result.add("succ");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
				LogUtil.d("refreshFbToken onSucceed nickName:" + nickName);
			}
			
			@Override
			public void onFail(Exception e) {
				result.add("8");
				result.add("0");
				result.add("");
				// An exception without a message makes getMessage return null, and formatArgs then
				// writes "null" as the last field.
				result.add(e.getMessage());
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
				LogUtil.d("refreshFbToken onFail");
				e.printStackTrace();
			}
			
			@Override
			public void onCancel() {
				result.add("8");
				result.add("0");
				result.add("");
				result.add("cancel");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
				LogUtil.d("refreshFbToken onCancel");
			}
		});
	}
	/**
	 * Uses code 7 with the same four-field shape as the token refresh. onTokenError still sends 0,
	 * but puts the nickname in the third field and "onTokenError" in the last.
	 */
	public void inviteFbFriends_MainThread(String friendIDs, String title,String msg)
	{
		TortelioPlaySDKSeniorManager.sendFBInviteRequest(this, friendIDs, title, msg, new FBInviteCallbackListener() {
			
			ArrayList<String> result = new ArrayList<String>();
			@Override
			public void onSendFBInviteRequestSuccess(String obj)
			{
				result.add("7");
				result.add("1");
				result.add(obj);
				result.add("succ");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
				LogUtil.d("inviteFbFriends onSucceed:" + obj);
			}
			
			@Override
			public void onSendFBInviteRequestFail(Exception e)
			{
				result.add("7");
				result.add("0");
				result.add("");
				result.add(e.getMessage());
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
				LogUtil.d("inviteFbFriends onFail:");
				e.printStackTrace();
			}
			
			
			@Override
			public void onCancel()
			{
				result.add("7");
				result.add("0");
				result.add("");
				result.add("cancel");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
				LogUtil.d("inviteFbFriends onCancel:");
			}
			
			@Override
			public void onTokenError(String nickname) {
				result.add("7");
				result.add("0");
				result.add(nickname);
				result.add("onTokenError");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
				LogUtil.d("getAllFbFreinds onTokenError nickName:" + nickname);
				
			}
		});
	}
	
	/**
	 * Uses code 6. On success, the SDK's friends string goes unchanged as the third field and a
	 * toast is shown. A token error ends with "OnTokenError" in the last field, while the invite
	 * path uses "onTokenError".
	 */
	public void fetchFbFriends_MainThread(boolean loggedBefore)
	{
		TortelioPlaySDKSeniorManager.fetchFBFriends(this, loggedBefore, new FetchFBFriendsCallbackListener() {
			ArrayList<String> result = new ArrayList<String>();
			@Override
			public void onFetchFBFriendsSuccess(String obj)
			{
				result.add("6");
				result.add("1");
				result.add(obj);
				result.add("succ");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
				LogUtil.d("getAllFbFreinds onSucceed:" + obj);
				Toast.makeText(MainActivity.this, "getAllFbFreinds onSucceed", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onFetchFBFriendsFail(Exception e)
			{
				result.add("6");
				result.add("0");
				result.add("");
				result.add(e.getMessage());
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
				LogUtil.e("getAllFbFreinds onFail:");
				e.printStackTrace();
			}
			
			@Override
			public void onTokenError(String nickName)
			{
				result.add("6");
				result.add("0");
				result.add(nickName);
				result.add("OnTokenError");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
				LogUtil.d("getAllFbFreinds onTokenError nickName:" + nickName);
			}
		});
	}
	public void clickAgreement()
	{
		runOnUiThread(new Runnable() {

			@Override
			public void run()
			{
				clickAgreement_Main();
			}
		});
	}
	/**
	 * Forwards the agreement click to the SDK. Nothing is reported to Unity.
	 */
	public void clickAgreement_Main()
	{
		TortelioPlaySDKSeniorManager.clickAgreement(this);
	}
	public void tryAutoLogin(final boolean withUI)
	{
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				System.out.println("tryAutoLogin_Print 2");
				tryAutoLogin_MainThread(withUI);
			}
		});
		
	}
	/**
	 * withUI is passed straight to the SDK's auto login. A success is routed by account type to
	 * one of the On*LoginSucc builders. Forbidden, cancel and fail all send
	 * "1[#]1[#]0[#]<reason>", which uses type code 1, the same code as the Facebook path.
	 */
	public void tryAutoLogin_MainThread(boolean withUI)
	{
		System.out.println("tryAutoLogin_MainThread_Print 1");
		TortelioPlaySDKSeniorManager.tryAutoLogin(this, withUI, new TortelioSeniorLoginCallback() {

			ArrayList<String> result = new ArrayList<String>();
			@Override
			public void onLoginSucceed(int account_type, String nickname, String uid, String session_token)
			{
				// Maps the SDK account type to the second field of the success message:
				// ACCOUNT_TYPE_FB to 1, ACCOUNT_TYPE_GUEST to 2, ACCOUNT_TYPE_NORMAL to 3, and any
				// other value to 4. The three other login paths repeat this switch.
				switch (account_type) {
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_NORMAL:
					OnJDAccountLoginSucc(account_type, nickname, uid, session_token);
					break;
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_GUEST:
					OnGuestLoginSucc(account_type, nickname, uid, session_token);
					break;
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_FB:
					OnFbLoginSucc(account_type, nickname, uid, session_token);
					break;
				default:
					OnUnkownLoginSucc(account_type, nickname, uid, session_token);
					break;
				}
			}
			
			@Override
			public void onLoginForbidden() {
				Toast.makeText(MainActivity.this, "AutoLoginForbidden", Toast.LENGTH_SHORT).show();
					result.add("1");
					result.add("1");
					result.add("0");
					result.add("fobidden");
					String ret  = formatArgs(result);
					UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			@Override
			public void onLoginCancel() {
				Toast.makeText(MainActivity.this, "AutoLoginCancel", Toast.LENGTH_SHORT).show();
				result.add("1");
				result.add("1");
				result.add("0");
				result.add("cancel");
				String ret  = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			@Override
			public void onLoginFail(int error, String message) {
				
				Toast.makeText(MainActivity.this, "AutoLoginFailed", Toast.LENGTH_SHORT).show();
				result.add("1");
				result.add("1");
				result.add("0");
				// The message and error code are concatenated with no separator. For example,
				// message "timeout" with error 7 gives "fail of timeout7".
				result.add("fail of " + message + error);
				String ret  = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
		});
	}
	public void facebookLogin()
	{
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				facebookLogin_MainThread();
			}
		});
	}
	/**
	 * Failure paths report type code 1. Success uses the account type the SDK returns, so a result
	 * of another type is reported under that type's code.
	 */
	public void facebookLogin_MainThread()
	{
		System.out.print("Print facebookLogin 1");
		TortelioPlaySDKSeniorManager.loginFacebook(this, new TortelioSeniorLoginCallback() {
			
			ArrayList<String> result = new ArrayList<String>();
			@Override
			public void onLoginSucceed(int account_type, String nickname, String uid, String session_token)
			{
				switch (account_type) {
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_NORMAL:
					OnJDAccountLoginSucc(account_type, nickname, uid, session_token);
					break;
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_GUEST:
					OnGuestLoginSucc(account_type, nickname, uid, session_token);
					break;
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_FB:
					OnFbLoginSucc(account_type, nickname, uid, session_token);
					break;
				default:
					OnUnkownLoginSucc(account_type, nickname, uid, session_token);
					break;
				}
			}
			
			@Override
			public void onLoginForbidden()
			{
				Toast.makeText(MainActivity.this, "FBLoginForbindden", Toast.LENGTH_SHORT).show();
				
				result.add("1");
				result.add("1");
				result.add("0");
				result.add("forbidden");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			
			@Override
			public void onLoginFail(int errcode, String message)
			{
				Toast.makeText(MainActivity.this, "FBLoginFailed", Toast.LENGTH_SHORT).show();
				result.add("1");
				result.add("1");
				result.add("0");
				result.add("fail of " + message + errcode);
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			
			@Override
			public void onLoginCancel()
			{
				Toast.makeText(MainActivity.this, "FBLoginCancel", Toast.LENGTH_SHORT).show();
				
				result.add("1");
				result.add("1");
				result.add("0");
				result.add("cancel");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
		});
	}
	public void guestLogin()
	{
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				guestLogin_MainThread();
			}
		});
	}
	/**
	 * Same flow as facebookLogin_MainThread, except that forbidden, fail and cancel report type
	 * code 2.
	 */
	public void guestLogin_MainThread()
	{
		System.out.print("Print guestLogin 1");
		TortelioPlaySDKSeniorManager.loginGuest(this, new TortelioSeniorLoginCallback() {
			
			ArrayList<String> result = new ArrayList<String>();
			@Override
			public void onLoginSucceed(int account_type, String nickname, String uid, String session_token)
			{
				switch (account_type) {
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_NORMAL:
					OnJDAccountLoginSucc(account_type, nickname, uid, session_token);
					break;
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_GUEST:
					OnGuestLoginSucc(account_type, nickname, uid, session_token);
					break;
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_FB:
					OnFbLoginSucc(account_type, nickname, uid, session_token);
					break;
				default:
					OnUnkownLoginSucc(account_type, nickname, uid, session_token);
					break;
				}
			}
			
			@Override
			public void onLoginForbidden()
			{
				Toast.makeText(MainActivity.this, "GuestLoginForbindden", Toast.LENGTH_SHORT).show();
				
				result.add("1");
				result.add("2");
				result.add("0");
				result.add("forbidden");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			
			@Override
			public void onLoginFail(int errcode, String message)
			{
				Toast.makeText(MainActivity.this, "GuestLoginFail", Toast.LENGTH_SHORT).show();
				result.add("1");
				result.add("2");
				result.add("0");
				result.add("fail of " + message + errcode);
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			
			@Override
			public void onLoginCancel()
			{
				Toast.makeText(MainActivity.this, "GuestLoginCancel", Toast.LENGTH_SHORT).show();
				
				result.add("1");
				result.add("2");
				result.add("0");
				result.add("cancel");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
		});
	}
	public void getFbIconUrl()
	{
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				getFbIconUrl_MainThread();
			}
		});
	}
	/**
	 * Uses code 9. Success sends the icon URL and then "succ". Failure puts the SDK's message in
	 * the third field and "fail" in the last.
	 */
	public void getFbIconUrl_MainThread()
	{
		TortelioPlaySDKSeniorManager.getFBIcon(this, new  GetFBIconListener() {
			
			ArrayList<String> result= new ArrayList<String>();

			@Override
			public void onCompleted(String iconUrl) {
				result.add("9");
				result.add("1");
				result.add(iconUrl);
				result.add("succ");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			
			@Override
			public void onFailed(String message) {
				result.add("9");
				result.add("0");
				result.add(message);
				result.add("fail");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
		});
	}
	public void TortelioLogin()
	{
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				TortelioLogin_MainThread();
			}
		});
		
	}
	/**
	 * Same flow as the other logins. Forbidden, fail and cancel report type code 3, the same code
	 * OnJDAccountLoginSucc uses for ACCOUNT_TYPE_NORMAL.
	 */
	public void TortelioLogin_MainThread()
	{
		System.out.print("Print TortelioLogin 1");
		TortelioPlaySDKSeniorManager.loginAccount(this, new TortelioSeniorLoginCallback() {
			
			ArrayList<String> result = new ArrayList<String>();
			@Override
			public void onLoginSucceed(int account_type, String nickname, String uid, String session_token)
			{
				switch (account_type) {
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_NORMAL:
					OnJDAccountLoginSucc(account_type, nickname, uid, session_token);
					break;
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_GUEST:
					OnGuestLoginSucc(account_type, nickname, uid, session_token);
					break;
				case TortelioPlaySDKStatusCode.ACCOUNT_TYPE_FB:
					OnFbLoginSucc(account_type, nickname, uid, session_token);
					break;
				default:
					OnUnkownLoginSucc(account_type, nickname, uid, session_token);
					break;
				}
			}
			
			@Override
			public void onLoginForbidden()
			{
				Toast.makeText(MainActivity.this, "TortelioLoginForbindden", Toast.LENGTH_SHORT).show();
				
				result.add("1");
				result.add("3");
				result.add("0");
				result.add("forbidden");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			
			@Override
			public void onLoginFail(int errcode, String message)
			{
				Toast.makeText(MainActivity.this, "TortelioLoginForbindden", Toast.LENGTH_SHORT).show();
				
				result.add("1");
				result.add("3");
				result.add("0");
				result.add("fail of " + message + errcode);
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			
			@Override
			public void onLoginCancel()
			{
				Toast.makeText(MainActivity.this, "TortelioLoginCancel", Toast.LENGTH_SHORT).show();
				
				result.add("1");
				result.add("3");
				result.add("0");
				result.add("cancel");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
		});
	}
	/**
	 * Builds the eleven-field success message: "1", type code, "1", "none", nickname, uid, session
	 * token, game id, channel id, cp id, package name. With type code 1, this looks like
	 * "1[#]1[#]1[#]none[#]nick[#]u42[#]tok[#]g[#]c[#]p[#]pkg". account_type itself is not sent,
	 * because each builder fixes its own code. uid goes into roleInfo, and the three ids are
	 * re-read from meta-data, so a missing key shows up as "null" in its field.
	 */
	public void OnFbLoginSucc(int account_type, String nickname, String uid, String session_token)
	{
		LogUtil.d("OnFbLoginSucc1111 Succ");
		ArrayList<String> result = new ArrayList<String>();
		roleInfo.setUid(uid);
		gameId = getMetaDataInActivity("Tortelio_PAYSDK_GAMEID");
		channelId = getMetaDataInActivity("Tortelio_PAYSDK_CHANNEL");
		cpId = getMetaDataInActivity("Tortelio_PAYSDK_CPID");
		result.add("1");
		result.add("1");
		result.add("1");
		result.add("none");
		result.add(nickname);
		result.add(uid);
		result.add(session_token);
		result.add(gameId);
		result.add(channelId);
		result.add(cpId);
		result.add(packageName);
		String ret = formatArgs(result);
		UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
	}
	/**
	 * Same layout as OnFbLoginSucc, with type code 3.
	 */
	public void OnJDAccountLoginSucc(int account_type, String nickname, String uid, String session_token)
	{
		ArrayList<String> result = new ArrayList<String>();
		roleInfo.setUid(uid);
		gameId = getMetaDataInActivity("Tortelio_PAYSDK_GAMEID");
		channelId = getMetaDataInActivity("Tortelio_PAYSDK_CHANNEL");
		cpId = getMetaDataInActivity("Tortelio_PAYSDK_CPID");
		result.add("1");
		result.add("3");
		result.add("1");
		result.add("none");
		result.add(nickname);
		result.add(uid);
		result.add(session_token);
		result.add(gameId);
		result.add(channelId);
		result.add(cpId);
		result.add(packageName);
		String ret = formatArgs(result);
		UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
	}
	
	/**
	 * Same layout as OnFbLoginSucc, with type code 2.
	 */
	public void OnGuestLoginSucc(int account_type, String nickname, String uid, String session_token)
	{
		ArrayList<String> result = new ArrayList<String>();
		roleInfo.setUid(uid);
		gameId = getMetaDataInActivity("Tortelio_PAYSDK_GAMEID");
		channelId = getMetaDataInActivity("Tortelio_PAYSDK_CHANNEL");
		cpId = getMetaDataInActivity("Tortelio_PAYSDK_CPID");
		result.add("1");
		result.add("2");
		result.add("1");
		result.add("none");
		result.add(nickname);
		result.add(uid);
		result.add(session_token);
		result.add(gameId);
		result.add(channelId);
		result.add(cpId);
		result.add(packageName);
		String ret = formatArgs(result);
		UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
	}
	/**
	 * Same layout as OnFbLoginSucc, with type code 4. Because the raw account_type is dropped,
	 * Unity sees only that the type was not one of the three known ones.
	 */
	public void OnUnkownLoginSucc(int account_type, String nickname, String uid, String session_token)
	{
		ArrayList<String> result = new ArrayList<String>();
		roleInfo.setUid(uid);
		gameId = getMetaDataInActivity("Tortelio_PAYSDK_GAMEID");
		channelId = getMetaDataInActivity("Tortelio_PAYSDK_CHANNEL");
		cpId = getMetaDataInActivity("Tortelio_PAYSDK_CPID");
		result.add("1");
		result.add("4");
		result.add("1");
		result.add("none");
		result.add(nickname);
		result.add(uid);
		result.add(session_token);
		result.add(gameId);
		result.add(channelId);
		result.add(cpId);
		result.add(packageName);
		String ret = formatArgs(result);
		UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
	}
	public void openGM()
	{	
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				openGM_MainThread();
			}
		});
	}
	
	/**
	 * Opens the SDK's live chat. Nothing is reported back to Unity.
	 */
	public void openGM_MainThread()
	{	
		System.out.print("Print openGM 1");
		TortelioPlaySDKSeniorManager.openLivechat(this);
	}
	public void checkFbAva()
	{
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				checkFbAva_MainThread();
			}
		});
		
	}
	/**
	 * Uses code 4. If enabled, it sends "4[#]1[#]succ[#]<nickname>". If disabled, it sends
	 * "4[#]0[#]fail[#]" with an empty fourth field. isFacebookActive_MainThread uses the same code
	 * 4, so both replies share one prefix.
	 */
	public void checkFbAva_MainThread()
	{
		System.out.print("Print checkFbAva 1");
		TortelioPlaySDKSeniorManager.checkFBAccessable(this, new TortelioSeniorFBAccessCallback()
		{
			ArrayList<String> result = new ArrayList<String>();
			@Override
			public void onEnable(String fbNickName) {
				System.out.print("Print checkFbAva 3");
				result.add("4");
				result.add("1");
				result.add("succ");
				result.add(fbNickName);
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			
			@Override
			public void onDisable() {
				System.out.print("Print checkFbAva 2");
				result.add("4");
				result.add("0");
				result.add("fail");
				result.add("");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
		});
	}
	public void isFacebookActive()
	{
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				isFacebookActive_MainThread();
			}
		});
	}
	/**
	 * Replies under code 4. A successful check sends "succ" and then "1" when bound or "0" when
	 * not. An error sends "0", "error" and the SDK's text.
	 */
	public void isFacebookActive_MainThread()
	{
		TortelioPlaySDKSeniorManager.checkBindFaceBook(this, new CheckFbBindInfoCallbackListener() {
			ArrayList<String> result = new ArrayList<String>();

			@Override
			public void resultcallback(boolean isBinded) {
				System.out.print("Print IsFacbookActive 2");
				result.add("4");
				result.add("1");
				result.add("succ");
				if(isBinded)
				{
					result.add("1");
				}
				else
				{
					result.add("0");
				}
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			
			@Override
			public void errcallback(String err) {
				System.out.print("Print IsFacbookActive 1");
				result.add("4");
				result.add("0");
				result.add("error");
				result.add(err);
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
		});
	}
	public void bindFacebook()
	{
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				bindFacebook_MainThread();
			}
		});
	}
	public void openForum() 
	{
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				openforum_MainThread();
			}
		});
	}
	/**
	 * Every forum web-view event is sent as code 11 with the URL, or the JavaScript method name,
	 * in the third field and the event name last. Only onWebViewLoadingFinish sets the second
	 * field to 1. Every other event, including the start of loading, sends 0. Each callback builds
	 * its own list.
	 */
	public void openforum_MainThread()
	{
		TortelioPlaySDKManager.openForum(this, new GameWebViewClient() 
		{ 
			@Override
			public void onClose(String url) {
				ArrayList<String> result = new ArrayList<String>();
				Toast.makeText(MainActivity.this, "Close", Toast.LENGTH_SHORT).show();
				result.add("11");
				result.add("0");
				result.add(url);
				result.add("close");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}

			@Override
			public void onJavaScriptCall(String method, String JSONParams, JavaScriptResult jResult)
			{
				ArrayList<String> result = new ArrayList<String>();
				//handle js call
				result.add("11");
				result.add("0");
				result.add(method);
				result.add("onJavaScriptCall");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}

			@Override
			public void onWebViewError(String url, Exception e) {
				ArrayList<String> result = new ArrayList<String>();
				//handle error
				Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
				result.add("11");
				result.add("0");
				result.add(url);
				result.add("onWebViewError");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}

			@Override
			public void onWebViewLoadingFinish(String url) {
				ArrayList<String> result = new ArrayList<String>();
				//handle web load finish
				result.add("11");
				result.add("1");
				result.add(url);
				result.add("onWebViewLoadingFinish");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}

			@Override
			public void onWebViewLoadingStart(String url) {
				ArrayList<String> result = new ArrayList<String>();
				//handle web load start
				result.add("11");
				result.add("0");
				result.add(url);
				result.add("onWebViewLoadingStart");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
		}); 
	}
	public void openFBFans() 
	{
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				openfbfans_MainThread();
			}
		});
	}
	/**
	 * Opens the SDK's fan page view. Nothing is reported to Unity.
	 */
	public void openfbfans_MainThread()
	{
		TortelioPlaySDKSeniorManager.openFBFans(this);
	}
	/**
	 * Uses code 5. Success sends three fields, "5[#]1[#]succ". Failure sends "fail" and then the
	 * SDK message as a fourth field, and also toasts that message. Cancel sends three fields
	 * ending in "cancel".
	 */
	public void bindFacebook_MainThread()
	{
		System.out.print("Print bindFacebook 1");
		TortelioPlaySDKSeniorManager.BindFaceBook(this, new BindFaceBookCallbackListener() 
		{
			ArrayList<String> result = new ArrayList<String>();
			@Override
			public void bindSuccess() 
			{
				result.add("5");
				result.add("1");
				result.add("succ");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}

			@Override
			public void bindFail(final int errcode, final String message) 
			{
				Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
				result.add("5");
				result.add("0");
				result.add("fail");
				result.add(message);
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
			@Override
			public void bindCancel()
			{
				Toast.makeText(MainActivity.this, "BindFB Cancel", Toast.LENGTH_SHORT).show();
				result.add("5");
				result.add("0");
				result.add("cancel");
				String ret = formatArgs(result);
				UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg",ret);
			}
		});
	}
	/**
	 * Needs a logged-in SDK session. Otherwise only a toast appears and Unity gets no payment
	 * message. The order has a fixed price, the price argument as given, null ext, and the server,
	 * server name, role name and level copied from roleInfo. Those are whatever the last
	 * successful SyncRoleInfo stored.
	 */
	public void showPayCenter_Main(final int price,final String orderID,final String productID)
	{
		if (TortelioPlaySDKSeniorManager.isLogin(MainActivity.this) == false)
		{
			Toast.makeText(MainActivity.this, "Please Login First!", Toast.LENGTH_SHORT).show();
		}else
		{
			System.out.println("ShowPayCenterPrint 1");
			TortelioPayInfo payInfo = new TortelioPayInfo();
			payInfo.setServerid(roleInfo.getServerid());
			payInfo.setServername(roleInfo.getServername());
			payInfo.setRolename(roleInfo.getRolename());
			payInfo.setPriceFixed(true);
			payInfo.setRolelevel(roleInfo.getRolelevel());
			payInfo.setPrice(price);
			payInfo.setExt(null);
			payInfo.setCporderid(orderID);  // Your order id for mapping each other
			System.out.println("ShowPayCenterPrint 2");
			TortelioPlaySDKSeniorManager.showPayView(MainActivity.this, payInfo, productID, new OrderCallbackListener() {
				@Override
				public void onOrderCallback(String cpOrderId, int statusCode, String message) 
				{
					System.out.println("ShowPayCenterPrint 3");
					switch (statusCode)
					{
					// Maps SDK order statuses to Unity result codes: ORDER_SUCCESS→1, ORDER_FAILED→2,
					// ORDER_NEED_RETRY→3, ORDER_EXCEPTION→4. Any other status sends nothing, so the
					// game waits with no answer.
					case TortelioPlaySDKStatusCode.ORDER_SUCCESS:
						UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg","3[#]1");
						break;
					case TortelioPlaySDKStatusCode.ORDER_FAILED:
						UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg","3[#]2");
						break;
					case TortelioPlaySDKStatusCode.ORDER_EXCEPTION:
						UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg","3[#]4");
						break;
					case TortelioPlaySDKStatusCode.ORDER_NEED_RETRY:
						UnityPlayer.UnitySendMessage("MainCamera","OnRecvNativeMsg","3[#]3");
						break;
					default:
						break;
					}	
				}

			});
		}
	}
	/**
	 * Looks up a string in the application's manifest meta-data. Returns null if the package
	 * lookup throws NameNotFoundException. Per Bundle.getString, it also returns null when the key
	 * is absent or its value is not a string.
	 */
	public String getMetaDataInActivity(String metaName)
	{
		ApplicationInfo appInfo = null;
		try
		{
			appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
			return null;
		}
		return appInfo.metaData.getString(metaName);
	}
	/**
	 * Required by InitCallbackListener. initSDK_Main passes its own listener, so init results are
	 * handled there, not here.
	 */
	@Override
	public void onSdkInitFinished(int statusCode, String msg)
	{
		
	}
	/**
	 * Required by LoginWithActivityCallbackListener. Login results arrive through the anonymous
	 * TortelioSeniorLoginCallback listeners instead.
	 */
	@Override
	public void onLoginCallback(int result, String userId, String token)
	{
		
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		
	}
	/**
	 * Required by UnzipCallbackListener. Progress and result codes are ignored here.
	 */
	@Override
	public void onProgressCallback(int percent, int totalSize)
	{
		
	}
	@Override
	public void onResultCallback(int resultCode)
	{
		
	}
	
	/**
	 * Each lifecycle hook forwards to the SDK after the superclass call. onDestroy is the
	 * exception: it notifies the SDK first and then lets the activity tear down.
	 */
	@Override
	protected void onStart()
	{
		super.onStart();
		TortelioPlaySDKSeniorManager.onStart(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		TortelioPlaySDKSeniorManager.onStop(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		TortelioPlaySDKSeniorManager.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		TortelioPlaySDKSeniorManager.onPause(this);
	}

	@Override
	protected void onDestroy()
	{
		TortelioPlaySDKSeniorManager.onDestroy(this);
		super.onDestroy();
	}

	/**
	 * The superclass handles the result first, then the SDK receives the same request code, result
	 * code and intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		TortelioPlaySDKSeniorManager.onActivityResult(this, requestCode, resultCode, data);
	}
	
	public void ShowLogoutSDKView()
	{
	}
	/**
	 * Runs on the caller's thread, unlike the posted LogoutCurrent. It shows the SDK's quit-game
	 * view rather than clearing the login state.
	 */
	public void LogoutSDK()
	{
		TortelioPlaySDKSeniorManager.showQuitGameView(this);
	}
	
	
}
