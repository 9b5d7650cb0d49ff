/*
 * Exposes the SDK to game code as static entry points. Most of them pack their arguments into an
 * InvokeParam and pass it, under a command constant, to CommandBridge.dispatchCommand. appInit is
 * the method that prepares the bridge: it reads the debug config, loads through ApkLoader and
 * initializes the CommandBridge manager before dispatching its own command. Methods that return a
 * value dispatch their command first. They then fetch the result with
 * CommandBridge.invokeForResult under the same constant and cast it to the declared return type.
 * Apart from this forwarding, the class keeps one piece of state: a static screen orientation that
 * setScreenPortrait writes and getScreenOrigentation reads.
 */
package com.tortelio.paysdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tortelio.common.IPublic;
import com.tortelio.common.TortelioDebugConfig;
import com.tortelio.common.util.LogUtil;
import com.tortelio.paysdk.loader.SdkBridge;
import com.tortelio.paysdk.loader.ApkLoader;
import com.tortelio.paysdk.command.InvokeParam;
import com.tortelio.paysdk.config.TortelioInitParams;
import com.tortelio.paysdk.interfaces.BindAccountCallbackListener;
import com.tortelio.paysdk.interfaces.BindFaceBookCallbackListener;
import com.tortelio.paysdk.interfaces.CMCallbackListener;
import com.tortelio.paysdk.interfaces.CheckFBAccessableCallbackListener;
import com.tortelio.paysdk.interfaces.CheckFbBindInfoCallbackListener;
import com.tortelio.paysdk.interfaces.CheckOnNetListener;
import com.tortelio.paysdk.interfaces.FBInviteCallbackListener;
import com.tortelio.paysdk.interfaces.FBTokenRefreshCallbackListener;
import com.tortelio.paysdk.interfaces.FaceBookLikeCallbaskListener;
import com.tortelio.paysdk.interfaces.FaceBookShareCallbaskListener;
import com.tortelio.paysdk.interfaces.FacebookGiftListener;
import com.tortelio.paysdk.interfaces.FetchFBFriendsCallbackListener;
import com.tortelio.paysdk.interfaces.GameWebViewClient;
import com.tortelio.paysdk.interfaces.GetFBIconListener;
import com.tortelio.paysdk.interfaces.InitCallbackListener;
import com.tortelio.paysdk.interfaces.LoginCallbackListener;
import com.tortelio.paysdk.interfaces.LoginWithActivityCallbackListener;
import com.tortelio.paysdk.interfaces.ObbFilesUnzipListener;
import com.tortelio.paysdk.interfaces.OnlineParamsCallbackListener;
import com.tortelio.paysdk.interfaces.OrderCallbackListener;
import com.tortelio.paysdk.interfaces.QuitGameCallback;
import com.tortelio.paysdk.interfaces.UniversalCallback;
import com.tortelio.paysdk.model.LocalPushInfo;
import com.tortelio.paysdk.model.TortelioPayInfo;
import com.syvolor.paysdk.interfaces.GetDeviceStorageListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so the class holds no instance state and is used through its static
 * methods while extending SdkBridge and implementing IPublic.
 */
public class TortelioPlaySDKManager extends SdkBridge implements IPublic {
    /**
     * Public int constants 4, 5 and 6 that callers can pass as the int status argument of
     * onMission, which forwards any int unchanged.
     */
    public final static int onMissionBegin = 4;
    public final static int onMissionCompleted = 5;
    public final static int onMissionFailed = 6;
    /**
     * Process-wide orientation shared by all callers. It starts as sensor landscape and changes
     * only through setScreenPortrait, which can store just the sensor portrait or sensor landscape
     * value.
     */
    private static int ActivityOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;

    /**
     * 初始化资源
     */
    public static void appInit(final Context context) {
        // Steps run in a fixed order: debug config, ApkLoader.load, CommandBridge.initManager,
        // then the appInit command. Any exception stops the remaining steps and is only logged.
        // appInit then returns normally, and the caller gets no signal that the later steps were
        // skipped.
        try {
            LogUtil.e("appInit @ " + (new Date()).toString());
            TortelioDebugConfig.readConfig(context);

            ApkLoader.load(context);
            CommandBridge.initManager(context);
            CommandBridge.dispatchCommand(CommandBridge.appInit, InvokeParam.Create().setContext(context));
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    public static void cleanLoginState(Context context) {
        // Only the context is set on the InvokeParam; no parameters are attached.
        CommandBridge.dispatchCommand(CommandBridge.cleanLoginStateView, InvokeParam.Create().setContext(context));
    }

    public static void logoutCurrentAccount(Context context) {
        // setParams receives a single null argument, the same shape used by the other commands
        // that carry no data.
        CommandBridge.dispatchCommand(CommandBridge.commandLogOutCurrentAccount, InvokeParam.Create().setContext(context).setParams(null));
    }

    public static void checkOnNet(Context context, CheckOnNetListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.commandCheckOnNetwork, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void showQuitGameView(Activity activity) {
        // Delegates with a null QuitGameCallback.
        showQuitGameView(activity, null);
    }

    public static void showQuitGameView(Activity activity, QuitGameCallback quitGameCallback) {
        // The activity is passed twice: once as the InvokeParam context and once as the first
        // parameter, ahead of the callback.
        CommandBridge.dispatchCommand(CommandBridge.showQuitView, InvokeParam.Create().setContext(activity).setParams(activity, quitGameCallback));
    }

    public static void showSocialActivity(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.commandShowSocialActivity, InvokeParam.Create().setContext(context));
    }

    public static void sendFBInviteRequest(Context context, String content, String title, String url, FBInviteCallbackListener listener) {
        // Parameters go in declared order: content, title, url, then the listener.
        CommandBridge.dispatchCommand(CommandBridge.commandInviteFbFriends, InvokeParam.Create().setContext(context).setParams(content, title, url, listener));
    }

    public static void sendFBInviteRequest(Context context, String content, String title, String url, String FBChannel, FBInviteCallbackListener listener) {
        // Same command as the overload without a channel. The channel is appended after the
        // listener, giving content, title, url, listener, FBChannel, so the listener sits in the
        // fourth slot in both overloads.
        CommandBridge.dispatchCommand(CommandBridge.commandInviteFbFriends, InvokeParam.Create().setContext(context).setParams(content, title, url, listener, FBChannel));
    }

    public static void getOnlineParams(Context context, OnlineParamsCallbackListener listener) {
        // The context is sent both as the InvokeParam context and as the first parameter, before
        // the listener.
        CommandBridge.dispatchCommand(CommandBridge.commandGetOnlineParams, InvokeParam.Create().setContext(context).setParams(context, listener));
    }

    public static void checkFBAccessable(Context context, CheckFBAccessableCallbackListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.commandCheckFbAccessable, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void fetchFBFriends(Context context, boolean inviteAvailable, FetchFBFriendsCallbackListener listener) {
        // The boolean flag goes first and the listener second.
        CommandBridge.dispatchCommand(CommandBridge.commandGetFbAllFriends, InvokeParam.Create().setContext(context).setParams(inviteAvailable, listener));
    }

    public static void showFBInviteView(Context context) {
        // Only the context is set, with no parameters.
        CommandBridge.dispatchCommand(CommandBridge.showFbInviteView, InvokeParam.Create().setContext(context));
    }

    public static void fbLogEvent(Context context, String eventName, Bundle parameters) {
        // Forwards the event name and the Bundle in that order.
        CommandBridge.dispatchCommand(CommandBridge.commandFbLogEvent, InvokeParam.Create().setContext(context).setParams(eventName, parameters));
    }

    public static void refreshFbToken(Context context, FBTokenRefreshCallbackListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.commandRefreshFbToken, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void showPayView(Context context, TortelioPayInfo tortelioPayInfo, OrderCallbackListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.showPayView, InvokeParam.Create().setContext(context).setParams(tortelioPayInfo, listener));
    }

    public static void showPayView(Context context, TortelioPayInfo tortelioPayInfo, String skuid, OrderCallbackListener listener) {
        // Uses a separate command from the overload without skuid. The skuid is placed between the
        // pay info and the listener.
        CommandBridge.dispatchCommand(CommandBridge.showPayViewWithSkuid, InvokeParam.Create().setContext(context).setParams(tortelioPayInfo, skuid, listener));
    }

    public static void showFacbookActivity(Context context, FacebookGiftListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.showFacebookActivity, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void BindFaceBook(Context context, BindFaceBookCallbackListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.commandBindFb, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void checkCM(Context context, CMCallbackListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.commandCheckCm, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void checkBindFaceBook(Context context, CheckFbBindInfoCallbackListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.commandCheckBindFb, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void showFaceBookShareView(Context context, String contentTitle
            , String contentDescription, String contentURL, String imageURL, FaceBookShareCallbaskListener listener) {
        // The four strings go in declared order: title, description, content URL, image URL, with
        // the listener last.
        CommandBridge.dispatchCommand(CommandBridge.showFacebookShareView, InvokeParam.Create().setContext(context).setParams(contentTitle, contentDescription, contentURL, imageURL, listener));
    }

    public static void showFaceBookLikeView(Context context, String urlToLike, FaceBookLikeCallbaskListener listener) {
        // Forwards the URL first and the listener second.
        CommandBridge.dispatchCommand(CommandBridge.showFacebookLikeView, InvokeParam.Create().setContext(context).setParams(urlToLike, listener));
    }

    //sns绑定facebook
    public static void bindFBAccount(Context context, BindAccountCallbackListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.commandBindFbAccount, InvokeParam.Create().setContext(context).setParams(listener));
    }


    public static void getDeviceStorage(Context context, GetDeviceStorageListener listener) {
        // Total and free storage use the same listener type but separate commands; only the
        // listener is sent.
        CommandBridge.dispatchCommand(CommandBridge.commandGetDeviceStorage, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void getDeviceFreeStorage(Context context, GetDeviceStorageListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.commandGetDeviceFreeStorage, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void getFBIcon(Context context, GetFBIconListener listener) {
        // Delegates with -1 for both width and height.
        getFBIcon(context, -1, -1, listener);
    }

    public static void getFBIcon(Context context, int width, int height, GetFBIconListener listener) {
        // Parameters are width, height and listener in that order, so the -1 values from the short
        // overload arrive in the first two slots.
        CommandBridge.dispatchCommand(CommandBridge.commandGetAccountAvatar, InvokeParam.Create().setContext(context).setParams(width, height, listener));
    }

    public static void unzipVObbFiles(Context context, ArrayList<String> files, String mainFile, ObbFilesUnzipListener listener) {
        // Passes the file list, the main file name and the listener in that order.
        CommandBridge.dispatchCommand(CommandBridge.commandUnzipVObb, InvokeParam.Create().setContext(context).setParams(files, mainFile, listener));
    }

    public static HashMap getFilesInVObb(Context context) {
        // Dispatches first, then reads the map back with invokeForResult under the same constant,
        // passing an empty string and the context. The result is returned as a raw HashMap, and
        // any other result type throws ClassCastException at the cast.
        CommandBridge.dispatchCommand(CommandBridge.commandGetFilesInVobb, InvokeParam.Create().setContext(context).setParams(null));
        return (HashMap) CommandBridge.invokeForResult(context, CommandBridge.commandGetFilesInVobb, "", context);
    }

    public static void showChangeAccountActivity(Context context, LoginWithActivityCallbackListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.changeAccountActivity, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void showChangeAccountView(Context context, LoginCallbackListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.changeAccountView, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void showCustomerServiceView(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.commandShowCustomerServiceView, InvokeParam.Create().setContext(context).setParams(null));
    }

    public static void spcialInit(Activity context) {
        // The activity serves as both context and parameter, so this entry point needs an Activity
        // rather than a plain Context.
        CommandBridge.dispatchCommand(CommandBridge.specialInit, InvokeParam.Create().setContext(context).setParams(context));
    }

    public static void AppsflyTrackEvent(Context context, String event, Map map) {
        // Forwards the event name and the raw Map, in that order.
        CommandBridge.dispatchCommand(CommandBridge.appsflyTrackEvent, InvokeParam.Create().setContext(context).setParams(event, map));
    }

    public static void pushLocalNotification(Context context, LocalPushInfo push) {
        CommandBridge.dispatchCommand(CommandBridge.commandLocalPush, InvokeParam.Create().setContext(context).setParams(push));
    }

    /**
     * 停止推送本地消息
     *
     * @param context
     * @param id      消息ID
     * @param tag     消息分类
     */
    public static void stopLocalPushNotification(Context context, int id, String tag) {
        // Sends the numeric id and then the tag string as the two parameters.
        CommandBridge.dispatchCommand(CommandBridge.commandLocalPush, InvokeParam.Create().setContext(context).setParams(id, tag));
    }


    public static void openForum(Context context, GameWebViewClient listener) {
        CommandBridge.dispatchCommand(CommandBridge.commandOpenForum, InvokeParam.Create().setContext(context).setParams(listener));
    }


    public static void userCenter(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.commandOpenUserCenter, InvokeParam.Create().setContext(context).setParams(null));
    }

    public static void openFBFans(Activity context) {
        // Only the context is set, so nothing but the Activity reaches the command.
        CommandBridge.dispatchCommand(CommandBridge.openFbFans, InvokeParam.Create().setContext(context));
    }

    public static String getPUID(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.getPuid, InvokeParam.Create().setContext(context).setParams(null));
        // Same dispatch-then-read pattern as getFilesInVObb. The result is cast to String, so a
        // null result passes through to the caller as null.
        return (String) CommandBridge.invokeForResult(context, CommandBridge.getPuid, "", context);
    }

    public static int getPIS(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.getPis, InvokeParam.Create().setContext(context).setParams(null));
        // The result is cast to Integer and auto-unboxed to int, so invokeForResult must return a
        // non-null Integer here; a null result throws NullPointerException during unboxing.
        return (Integer) CommandBridge.invokeForResult(context, CommandBridge.getPis, "", context);
    }

    public static int getCIS(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.getDis, InvokeParam.Create().setContext(context).setParams(null));
        // Dispatches and reads the getDis command, then casts and unboxes to int the same way as
        // getPIS.
        return (Integer) CommandBridge.invokeForResult(context, CommandBridge.getDis, "", context);
    }

    public static void sysNotice(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.commandSysNotice, InvokeParam.Create().setContext(context).setParams(null));
    }

    public static void setBigUnzipFileName(String name) {
        // Passes a null context, so the name can be set without any Context; only the name travels
        // as a parameter.
        CommandBridge.dispatchCommand(CommandBridge.commandSetBigObbFilename, InvokeParam.Create().setContext(null).setParams(name));
    }

    public static void onItemPurchase(Context context, String item, double amount, String coinCurrency, int buyNum, String payChannel) {
        // Parameters keep the declared order: item, amount, coinCurrency, buyNum, payChannel.
        CommandBridge.dispatchCommand(CommandBridge.commandOnItemPurchase, InvokeParam.Create().setContext(context).setParams(item, amount, coinCurrency, buyNum, payChannel));
    }

    public static void onVirtualCurrencyReward(Context context, double virtualCurrencyAmount, String currencyName, String triggerSource) {
        CommandBridge.dispatchCommand(CommandBridge.commandOnVirtualCurrencyReward, InvokeParam.Create().setContext(context).setParams(virtualCurrencyAmount, currencyName, triggerSource));
    }

    public static void onItemUse(Context context, String item, int itemCount) {
        CommandBridge.dispatchCommand(CommandBridge.commandOnItemUse, InvokeParam.Create().setContext(context).setParams(item, itemCount));
    }

    public static void onMission(Context context, String missionID, int status, String cause) {
        // Forwards status unchanged, so any int is accepted here, including onMissionBegin,
        // onMissionCompleted and onMissionFailed.
        CommandBridge.dispatchCommand(CommandBridge.commandOnMission, InvokeParam.Create().setContext(context).setParams(missionID, status, cause));
    }

    public static void onRoleLevelUp(Context context, String roleId, int level) {
        CommandBridge.dispatchCommand(CommandBridge.commandOnRoleLevelUp, InvokeParam.Create().setContext(context).setParams(roleId, level));
    }

    public static void onCustomEvent(Context context, String event, Map map) {
        // Same event-plus-map parameter shape as AppsflyTrackEvent, but a separate command
        // constant.
        CommandBridge.dispatchCommand(CommandBridge.commandOnCustomEvent, InvokeParam.Create().setContext(context).setParams(event, map));
    }

    public static int uploadRecord(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.commandUploadRecord, InvokeParam.Create().setContext(context).setParams(null));
        // Returns the bridge's Integer result unboxed to int, with the same non-null requirement
        // as getPIS.
        return (Integer) CommandBridge.invokeForResult(context, CommandBridge.commandUploadRecord, "", context);
    }

    public static void universalCall(Context context, String action, UniversalCallback callback) {
        // The action string is sent first and the callback second.
        CommandBridge.dispatchCommand(CommandBridge.commandUniversalCall, InvokeParam.Create().setContext(context).setParams(action, callback));
    }

    public static void setScreenPortrait(boolean isPortrait) {
        // true selects sensor portrait and false restores the default sensor landscape. For
        // example, after setScreenPortrait(true), getScreenOrigentation() returns
        // SCREEN_ORIENTATION_SENSOR_PORTRAIT.
        if (isPortrait)
            ActivityOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        else
            ActivityOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    public static int getScreenOrigentation() {
        // Returns the last value chosen through setScreenPortrait, or sensor landscape if it was
        // never called.
        return ActivityOrientation;
    }

    public static Boolean shouldShowFixView(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.commandShouldShowFixView, InvokeParam.Create().setContext(context).setParams(null));
        // Returned as a boxed Boolean without unboxing, so a null result reaches the caller as
        // null.
        return (Boolean) CommandBridge.invokeForResult(context, CommandBridge.commandShouldShowFixView, "", context);
    }

    public static void startFix(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.commandStartFix, InvokeParam.Create().setContext(context).setParams(null));
    }

    public static void eventCompletedTutorial(Context context, Boolean isComplete) {
        // Forwards the boxed Boolean as given, so null can reach the command.
        CommandBridge.dispatchCommand(CommandBridge.commandEventCompletedTutorial, InvokeParam.Create().setContext(context).setParams(isComplete));
    }

    /**
     * 玩家通过社交网络进行了资料的设置，获得成就时上报
     *
     * @param context
     * @param achievementName 成就具体字段描述
     */
    public static void eventAchievedLevel(Context context, String achievementName) {
        CommandBridge.dispatchCommand(CommandBridge.commandEventAchievedLevel, InvokeParam.Create().setContext(context).setParams(achievementName));
    }

    /**
     * 玩家分享游戏中的物品给好友，获得成就时上报
     *
     * @param context
     * @param achievementName 成就具体字段描述
     */
    public static void eventUnlockedAchievement(Context context, String achievementName) {
        CommandBridge.dispatchCommand(CommandBridge.commandEventUnlockedAchievement, InvokeParam.Create().setContext(context).setParams(achievementName));
    }

    /**
     * 玩家在游戏内兑换物品，获得成就时上报
     *
     * @param context
     */
    public static void eventViewedGoods(Context context) {
        CommandBridge.dispatchCommand(CommandBridge.commandEventViewedGoods, InvokeParam.Create().setContext(context).setParams(null));
    }

    protected static void initSDK(Activity activity, TortelioInitParams params, InitCallbackListener listener) {
        // Passes true for isShowLogoView.
        initSDK(activity, params, true, listener);
    }

    protected static void initSDK(Activity activity, TortelioInitParams params, boolean isShowLogoView, InitCallbackListener listener) {
        // Parameter order is activity, params, listener, isShowLogoView. The listener comes before
        // the flag even though the method signature lists the flag first.
        CommandBridge.dispatchCommand(CommandBridge.sdkInit, InvokeParam.Create().setContext(activity).setParams(activity, params, listener, isShowLogoView));
    }

    public static void initSDK(Activity activity, InitCallbackListener listener) {
        // Defaults chain through two overloads. This one passes null init params, and the
        // protected overload then passes true for the logo flag. So initSDK(activity, listener)
        // dispatches sdkInit with activity, null, listener and true.
        initSDK(activity, null, listener);
    }

    public static void initSDK(Activity activity, InitCallbackListener listener, Object... otherParam) {
        // Uses a different command from the other initSDK overloads. A call with only an activity
        // and a listener resolves to the two-argument overload instead, because Java prefers a
        // fixed-arity match over a varargs one. This overload is chosen only when at least one
        // extra argument is given.
        CommandBridge.dispatchCommand(CommandBridge.commandSdkInitWithMutiParams, InvokeParam.Create().setContext(activity).setParams(activity, listener, otherParam));
    }

    public static void showLoginView(Context context, LoginCallbackListener listener) {
        CommandBridge.dispatchCommand(CommandBridge.showLoginView, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void showLoginViewWithoutChange(Context context, LoginCallbackListener listener) {
        // Same listener-only parameter list as showLoginView, but under a separate command
        // constant.
        CommandBridge.dispatchCommand(CommandBridge.showLoginViewWithoutChange, InvokeParam.Create().setContext(context).setParams(listener));
    }


    public static void showLoginActivity(Context context, LoginWithActivityCallbackListener listener) {
        // Takes the activity-based listener type used by showChangeAccountActivity, not the
        // LoginCallbackListener of the view-based methods.
        CommandBridge.dispatchCommand(CommandBridge.showLoginActivity, InvokeParam.Create().setContext(context).setParams(listener));
    }

    public static void initAppsflyer(Context context) {
        // Sends only the context, with no parameters set on the InvokeParam.
        CommandBridge.dispatchCommand(CommandBridge.commandInitAppsflyer, InvokeParam.Create().setContext(context));
    }
}
