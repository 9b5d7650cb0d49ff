package com.tortelio.paysdk.command;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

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
import com.tortelio.paysdk.interfaces.OnlineParamsCallbackListener;
import com.tortelio.paysdk.interfaces.OrderCallbackListener;
import com.tortelio.paysdk.interfaces.QuitGameCallback;
import com.tortelio.paysdk.interfaces.RoleLoadedCallbackListener;
import com.tortelio.paysdk.interfaces.TortelioSDKSeniorCallback;
import com.tortelio.paysdk.interfaces.UniversalCallback;
import com.tortelio.paysdk.model.TortelioPayInfo;
import com.tortelio.paysdk.model.TortelioSDKResult;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for the SDK's core command manager, which the SDK maker ships as a separate build
 * (sign-in, billing, Facebook and its server are not rebuilt here). CommandBridge finds it by name.
 * It prints each command it receives with its params, keeps the saved session and the device id in
 * the app's SharedPreferences, and answers at once, on the caller's thread, through the listener
 * that the command carries. What the SDK's server would send is read from a properties file: the
 * system property server.data names it, else stubs/server.properties.
 */
public class CommandManager {

    private static final String PREFS = "tortelio_core_standin";
    private static final String SERVER_DATA = "server.data";

    private static CommandManager instance;
    /**
     * The billing stand-in answers unpaid unless a test's own call sets this.
     */
    private static boolean billingPays = false;

    public static CommandManager getInstance() {
        if (instance == null)
            instance = new CommandManager();
        return instance;
    }

    public static void setBillingPays(boolean pays) {
        billingPays = pays;
    }

    public void init(Context context) {
        System.out.println("CommandManager init " + context.getPackageName());
    }

    public Object returnValue(String cmd, String key, Object... values) {
        System.out.println("CommandManager returnValue " + cmd + " " + key);
        SharedPreferences prefs = prefs((Context) values[0]);
        if (cmd.equals("show_login_view") && key.equals("isLogin"))
            return prefs.contains("uid");
        if (cmd.equals("GET_PUID"))
            return deviceId(prefs);
        return null;
    }

    public void invoke(String cmd, InvokeParam param) {
        Object[] p = param.getParams();
        System.out.println("CommandManager invoke " + cmd + " " + Arrays.deepToString(p));
        Context ctx = param.getContext();
        SharedPreferences prefs = prefs(ctx);
        Properties server = serverData();
        boolean loggedIn = prefs.contains("uid");
        boolean fbSession = loggedIn && (prefs.getInt("type", -1) == TortelioPlaySDKStatusCode.ACCOUNT_TYPE_FB
                || prefs.getBoolean("fb_bound", false));
        switch (cmd) {
            case "command_senior_call":
                senior(prefs, server, (String) p[0], (TortelioSDKSeniorCallback) p[1], fbSession);
                break;
            case "COMMAND_GET_ONLINE_PARAMS":
                Map<String, String> params = new HashMap<String, String>();
                for (String name : server.stringPropertyNames())
                    if (name.startsWith("param."))
                        params.put(name.substring("param.".length()), server.getProperty(name));
                ((OnlineParamsCallbackListener) p[1]).onlineParamsCallback(params);
                break;
            case "sdk_init":
                InitCallbackListener initListener = (InitCallbackListener) p[2];
                if (metaData(ctx).getString("Tortelio_PAYSDK_GAMEID") != null)
                    initListener.onSdkInitFinished(TortelioPlaySDKStatusCode.SUCCESS, "init success");
                else
                    initListener.onSdkInitFinished(TortelioPlaySDKStatusCode.INIT_FAIL, "Tortelio_PAYSDK_GAMEID is missing from the manifest");
                break;
            case "command_check_on_network":
                NetworkInfo network = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                ((CheckOnNetListener) p[0]).CONCallback(network != null && network.isConnected() ? 1 : 0);
                break;
            case "clean_login_state_view":
                prefs.edit().remove("uid").remove("nick").remove("token").remove("type").remove("fb_bound").remove("role").commit();
                break;
            case "on_roleloaded":
                RoleLoadedCallbackListener roleListener = (RoleLoadedCallbackListener) p[5];
                if (loggedIn) {
                    prefs.edit().putString("role", p[0] + "/" + p[2] + "/" + p[3]).commit();
                    roleListener.onRoleLoadedFinished(TortelioPlaySDKStatusCode.SUCCESS, "role loaded");
                } else {
                    roleListener.onRoleLoadedFinished(TortelioPlaySDKStatusCode.ROLE_LOADED_FAIL, "not logged in");
                }
                break;
            case "show_pay_view_with_skuid":
                String cpOrderId = ((TortelioPayInfo) p[0]).getCporderid();
                if (billingPays)
                    ((OrderCallbackListener) p[2]).onOrderCallback(cpOrderId, TortelioPlaySDKStatusCode.ORDER_SUCCESS, "paid");
                else
                    ((OrderCallbackListener) p[2]).onOrderCallback(cpOrderId, TortelioPlaySDKStatusCode.ORDER_FAILED, "not paid");
                break;
            case "command_universal_call":
                ((UniversalCallback) p[1]).onCallback((String) p[0], server.getProperty("param." + p[0], ""));
                break;
            case "command_check_bind_fb":
                if (loggedIn)
                    ((CheckFbBindInfoCallbackListener) p[0]).resultcallback(fbSession);
                else
                    ((CheckFbBindInfoCallbackListener) p[0]).errcallback("not logged in");
                break;
            case "command_bind_fb":
                if (loggedIn) {
                    prefs.edit().putBoolean("fb_bound", true).commit();
                    ((BindFaceBookCallbackListener) p[0]).bindSuccess();
                } else {
                    ((BindFaceBookCallbackListener) p[0]).bindFail(TortelioPlaySDKStatusCode.FAIL, "not logged in");
                }
                break;
            case "command_get_fb_all_friends":
                if (fbSession)
                    ((FetchFBFriendsCallbackListener) p[1]).onFetchFBFriendsSuccess(server.getProperty("fb.friends", "[]"));
                else
                    ((FetchFBFriendsCallbackListener) p[1]).onFetchFBFriendsFail(new Exception("no Facebook session"));
                break;
            case "command_invite_fb_friends":
                if (fbSession) {
                    Map<String, String> reply = new LinkedHashMap<String, String>();
                    reply.put("to", (String) p[0]);
                    reply.put("title", (String) p[1]);
                    reply.put("message", (String) p[2]);
                    ((FBInviteCallbackListener) p[3]).onSendFBInviteRequestSuccess(new JSONObject(reply).toString());
                } else {
                    ((FBInviteCallbackListener) p[3]).onSendFBInviteRequestFail(new Exception("no Facebook session"));
                }
                break;
            case "command_refresh_fb_token":
                if (fbSession) {
                    String token = UUID.randomUUID().toString();
                    prefs.edit().putString("token", token).commit();
                    ((FBTokenRefreshCallbackListener) p[0]).onSucceed(token);
                } else {
                    ((FBTokenRefreshCallbackListener) p[0]).onFail(new Exception("no Facebook session"));
                }
                break;
            case "COMMAND_GetAccountAvatar":
                if (fbSession)
                    ((GetFBIconListener) p[2]).onCompleted("https://graph.facebook.com/" + prefs.getString("uid", "")
                            + "/picture?width=" + p[0] + "&height=" + p[1]);
                else
                    ((GetFBIconListener) p[2]).onFailed("no Facebook session");
                break;
            case "command_open_forum":
                GameWebViewClient web = (GameWebViewClient) p[0];
                String forum = server.getProperty("forum.url");
                if (forum == null) {
                    web.onWebViewError("", new Exception("no forum address"));
                } else {
                    web.onWebViewLoadingStart(forum);
                    web.onWebViewLoadingFinish(forum);
                }
                break;
            case "show_quit_view":
                if (p[1] != null)
                    ((QuitGameCallback) p[1]).OnQuit();
                ((Activity) p[0]).finish();
                break;
            default:
                // app_init, the activity's lifecycle, events and views without a reply: noted only
                break;
        }
    }

    private void senior(SharedPreferences prefs, Properties server, String cmd, TortelioSDKSeniorCallback callback, boolean fbSession) {
        TortelioSDKResult result = TortelioSDKResult.create(new JSONObject());
        switch (cmd) {
            case "loginGuest":
                signIn(prefs, server, result, TortelioPlaySDKStatusCode.ACCOUNT_TYPE_GUEST, true);
                break;
            case "loginAccount":
                signIn(prefs, server, result, TortelioPlaySDKStatusCode.ACCOUNT_TYPE_NORMAL, true);
                break;
            case "loginFacebook":
                signIn(prefs, server, result, TortelioPlaySDKStatusCode.ACCOUNT_TYPE_FB, true);
                break;
            case "loginAuto":
                if (prefs.contains("uid")) {
                    signIn(prefs, server, result, prefs.getInt("type", TortelioPlaySDKStatusCode.ACCOUNT_TYPE_GUEST), false);
                } else {
                    result.add(TortelioSDKResult.CODE, TortelioSDKResult.CODE_FAIL)
                            .add(TortelioSDKResult.LOGIN_FAIL_CODE, TortelioSDKResult.LOGIN_FAIL_CODE_NORMAL_FAIL)
                            .add(TortelioSDKResult.MSG, "no saved session");
                }
                break;
            case "checkFbAccessable":
                if (fbSession)
                    result.add(TortelioSDKResult.CODE, TortelioSDKResult.CODE_SUCCEED)
                            .add(TortelioSDKResult.ACCOUNT_NICK_NAME, prefs.getString("nick", ""));
                else
                    result.add(TortelioSDKResult.CODE, TortelioSDKResult.CODE_FAIL);
                break;
            default:
                // openLiveChat, click_agreement and the calls that the game never makes: noted only
                return;
        }
        callback.onResult(result);
    }

    /**
     * Signs in the account of this device and type unless the server data bans its uid: a fresh
     * sign-in becomes the saved session with a new token, else the saved session signs in again.
     */
    private void signIn(SharedPreferences prefs, Properties server, TortelioSDKResult result, int type, boolean fresh) {
        String uid = type + "_" + deviceId(prefs);
        if (Arrays.asList(server.getProperty("banned.uids", "").split(",")).contains(uid)) {
            result.add(TortelioSDKResult.CODE, TortelioSDKResult.CODE_FAIL)
                    .add(TortelioSDKResult.LOGIN_FAIL_CODE, TortelioSDKResult.LOGIN_FAIL_CODE_NORMAL_FORBIDDEN)
                    .add(TortelioSDKResult.MSG, "account " + uid + " is banned");
            return;
        }
        if (fresh)
            prefs.edit().putString("uid", uid).putString("nick", "Player_" + uid.substring(0, 10))
                    .putString("token", UUID.randomUUID().toString()).putInt("type", type).remove("fb_bound").commit();
        result.add(TortelioSDKResult.CODE, TortelioSDKResult.CODE_SUCCEED)
                .add(TortelioSDKResult.ACCOUNT_TYPE, type)
                .add(TortelioSDKResult.ACCOUNT_UID, uid)
                .add(TortelioSDKResult.ACCOUNT_NICK_NAME, prefs.getString("nick", ""))
                .add(TortelioSDKResult.ACCOUNT_SESSIONTOKEN, prefs.getString("token", ""));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String deviceId(SharedPreferences prefs) {
        if (!prefs.contains("puid"))
            prefs.edit().putString("puid", UUID.randomUUID().toString().replace("-", "")).commit();
        return prefs.getString("puid", "");
    }

    private static Bundle metaData(Context context) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? new Bundle() : data;
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    private static Properties serverData() {
        Properties data = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty(SERVER_DATA, "stubs/server.properties"))) {
            data.load(in);
        } catch (IOException e) {
            System.out.println("CommandManager: no server data: " + e.getMessage());
        }
        return data;
    }
}
