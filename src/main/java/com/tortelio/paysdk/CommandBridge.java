/*
 * Routes SDK commands to a command manager that is loaded by class name at runtime and driven only
 * through reflection. Each public entry point first calls initCommandManager, which loads the
 * class through the caller's Context class loader and caches both the class and the object
 * returned by its static getInstance method. Each entry point then looks up its own target Method
 * once, caches it, and invokes it on that cached instance. The string constants are the command
 * keys callers pass as cmd. Any Exception along the way is caught and logged, so callers never
 * receive one; invokeForResult returns null instead.
 */
package com.tortelio.paysdk;

import android.content.Context;

import com.tortelio.common.util.LogUtil;
import com.tortelio.common.util.ReflactUtil;
import com.tortelio.paysdk.command.InvokeParam;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CommandBridge {

    /**
     * Command keys handed as cmd to dispatchCommand or invokeForResult; the bridge forwards the
     * string unchanged and never compares it itself. The fields are static but not final, so an
     * assignment elsewhere changes the key every later caller sends.
     */
    public static String appInit = "app_init";
    public static String sdkInit = "sdk_init";
    public static String commandCheckCm = "command_check_cm";
    public static String commandCheckBindFb = "command_check_bind_fb";
    public static String commandBindFb = "command_bind_fb";
    public static String commandInitAppsflyer = "command_init_appsflyer";
    public static String commandFbLogEvent = "command_fb_logevent";
    public static String commandFbInviteV2 = "command_fb_invite_v2";

    public static String commandSdkInitWithMutiParams = "command_sdk_init_with_muti_params";

    public static String specialInit = "special_init";
    /**
     * appflyer
     */
    public static String appsflyTrackEvent = "appsfly_track_event";

    /**
     * 充值界面
     */
    public static String showPayView = "show_pay_view";
    public static String showPayViewWithSkuid = "show_pay_view_with_skuid";
    /**
     * 登录界面
     */
    public static String showLoginView = "show_login_view";

    public static String cleanLoginStateView = "clean_login_state_view";
    public static String showLoginViewWithoutChange = "show_login_view_without_change";

    /**
     * Keys mix lower-case and upper-case styles; the string value, not the field name, is what
     * gets forwarded.
     */
    public static String commandUnzipVObb = "COMMAND_UNZIP_V_OBB";

    public static String commandGetFilesInVobb = "COMMAND_GET_FILES_IN_VOBB";

    public static String getDis = "GET_DIS";

    public static String getPis = "GET_PIS";

    public static String getPuid = "GET_PUID";

    //获取网络端配置参数。
    public static String commandGetOnlineParams = "COMMAND_GET_ONLINE_PARAMS";


    public static String showLoginActivity = "show_login_activity";

    /**
     * 退出界面
     */
    public static String showQuitView = "show_quit_view";

    /**
     * fb点赞界面
     */
    public static String showFacebookLikeView = "show_facebook_like_view";

    public static String showFacebookShareView = "show_facebook_share_view";

    public static String changeAccountView = "change_account_view";

    public static String changeAccountActivity = "change_account_activity";

    public static String showGmView = "show_gm_view";

    public static String showAgreement = "show_agreement";

    public static String showRegetPswView = "show_reget_psw_view";

    public static String showAccountManageView = "show_account_manage_view";

    public static String commandShowCustomerServiceView = "command_show_customer_service_view";

    /**
     * 初始化结束
     */
    public static String onSdkInitFinished = "on_sdk_init_finished";
    /**
     * 处理生命周期
     */
    public static String activityOnCreate = "activity_on_create";
    public static String activityOnResume = "activity_on_resume";
    public static String activityOnPause = "activity_on_pause";
    public static String activityOnStart = "activity_on_start";
    public static String activityOnStop = "activity_on_stop";
    public static String activityOnDestroy = "activity_on_destroy";
    public static String activityOnBackPressed = "activity_on_backpressed";
    public static String activityOnActivityResult = "activity_on_activityresult";
    /**
     * 角色登录
     */
    public static String onRoleLoaded = "on_roleloaded";

    /**
     * 开始下载附加资源
     */
    public static String startDownloadZip = "start_download_zip";
    public static String unzipExtFile2SpecificFolder = "UnzipExtFile2SpecificFolder";
    public static String unzipExtResourceFiles2SpecificFolderCmd = "UnzipExtResourceFiles2SpecificFolderCmd";
    /**
     * 显示facebook 界面
     */
    public static String showFacebookActivity = "ShowFacebookActivity";

    /**
     * 统计接口
     */
    public static String commandEventAchievedLevel = "command_event_achievedlevel";

    public static String commandSetBigObbFilename = "command_set_big_obbfilename";

    public static String commandEventCompletedTutorial = "command_event_completedtutorial";

    public static String commandEventUnlockedAchievement = "command_event_unlockedachievement";

    public static String commandEventViewedGoods = "command_event_viewedgoods";

    public static String showFbInviteView = "show_fb_invite_view";

    public static String commandOnRoleLevelUp = "COMMAND_onRoleLevelUp"; // 玩家等级变化需要调用此函数，等级变化包括角色升级、晋级、转职等。
    public static String commandOnMission = "COMMAND_onMission"; //过关卡计分，过主线、活动关卡时需要调用此函数。
    public static String commandOnVirtualCurrencyReward = "COMMAND_onVirtualCurrencyReward"; //玩家获得虚拟币时执行此函数，玩家充值少会获得虚拟币或游戏网站赠送虚拟币。
    public static String commandOnItemPurchase = "COMMAND_onItemPurchase"; //购买道具或虚拟币时需要调用本函数。
    public static String commandOnItemUse = "COMMAND_onItemUse"; //使用道具时需要调用本函数，或道具过期、自动消失时需要调用此函数。
    public static String commandOnCustomEvent = "COMMAND_onCustomEvent"; //游戏内有需要调用某事件时执行，一般应用于限时任务活动和游戏内活动等。
    public static String commandShowSocialActivity = "COMMAND_showSocialActivity"; //渠道社交api。

    public static String openFbFans = "open_fb_fans";
    /**
     * 获取账户icon
     */
    public static String commandGetAccountAvatar = "COMMAND_GetAccountAvatar";

    public static String commandBindFbAccount = "command_bind_fb_account";

    /**
     * Command under which every TortelioPlaySDKSeniorManager request is sent.
     */
    public static String commandSeniorCall = "command_senior_call";

    /**
     * 获取fb好友指令
     */
    public static String commandGetFbAllFriends = "command_get_fb_all_friends";

    public static String commandCheckFbAccessable = "command_check_fb_acceesable";

    public static String commandRefreshFbToken = "command_refresh_fb_token";
    /**
     * fb邀请好友
     */
    public static String commandInviteFbFriends = "command_invite_fb_friends";

    public static String commandOpenForum = "command_open_forum";
    /**
     * localpush
     */
    public static String commandLocalPush = "command_local_push";

    public static String commandUniversalCall = "command_universal_call";

    public static String commandCheckOnNetwork = "command_check_on_network";
    /**
     * 获取是否需要修复操作
     */
    public static String commandShouldShowFixView = "command_should_show_fix_view";
    /**
     * 开始修复操作
     */
    public static String commandStartFix = "command_start_fix";
    /**
     * 登录页点击换账号（登出）
     */
    public static String commandLogOutCurrentAccount = "command_log_out_current_account";
    /**
     * 登录页点击打开用户中心
     */
    public static String commandOpenUserCenter = "command_open_user_center";

    public static String commandSysNotice = "command_sys_notice";

    public static String commandUploadRecord = "command_upload_record";

    public static String commandGetDeviceStorage = "command_getDeviceStorage";


    public static String commandGetDeviceFreeStorage = "command_getDeviceFreeStorage";


    /**
     * Method handles are filled after the first lookup so later calls skip the reflective search.
     * Each stays null until its own entry point has run once, and a failed lookup leaves it null
     * so the next call retries.
     */
    private static Method returnValueMethod;
    private static Method initMethod;
    private static Method invokeMethod;

    /**
     * Singleton object and its class, both filled lazily by initCommandManager and shared by all
     * three entry points; every reflective call below uses commandManagerInstance as its receiver.
     */
    private static Object commandManagerInstance;
    private static Class commandManagerClass;

    /**
     * Loads the manager class by its fully qualified name through the given Context's class
     * loader, then calls its static getInstance with a null receiver to get the instance. Each
     * step runs only while its field is still null, so after the first success the Context
     * argument is ignored. A failed step throws to the caller and is retried on the next call.
     * This must run before any use of commandManagerClass.
     */
    private static void initCommandManager(Context context) throws ClassNotFoundException, IllegalAccessException, InvocationTargetException {
        if (commandManagerClass == null) {
            commandManagerClass = context.getClassLoader().loadClass("com.tortelio.paysdk.command.CommandManager");
        }
        if (commandManagerInstance == null) {
            Method getInstance = ReflactUtil.getMethod(commandManagerClass, "getInstance");
            commandManagerInstance = getInstance.invoke(null);
        }
    }

    /**
     * Asks the manager for a value synchronously by calling its returnValue method with cmd, key
     * and the whole values array as one third argument. Returns null when loading, lookup or
     * invocation throws, and also when the target returns null or is void, so null alone does not
     * mean failure.
     */
    public static Object invokeForResult(Context context, String cmd, String key, Object... values) {
        Object object = null;
        try {
            initCommandManager(context);
            if (returnValueMethod == null) {
                returnValueMethod = ReflactUtil.getMethod(commandManagerClass, "returnValue");
            }
            object = returnValueMethod.invoke(commandManagerInstance, cmd, key, values);
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return object;
    }

    /**
     * Loads the manager if needed and calls its init method with the Context. Failures are logged
     * and swallowed, so the caller gets no signal that initialisation failed.
     */
    public static void initManager(Context context) {
        try {
            initCommandManager(context);
            if (initMethod == null) {
                initMethod = ReflactUtil.getMethod(commandManagerClass, "init");
            }
            initMethod.invoke(commandManagerInstance, context);
        } catch (Exception e) {
            LogUtil.e(e);
        }

    }

    /**
     * Takes its Context from the InvokeParam, so on the first call param must be non-null and
     * carry a Context. A null param raises a NullPointerException that is caught and logged like
     * any other failure. The manager's invoke receives cmd and the param object unchanged, and
     * nothing is returned.
     */
    public static void dispatchCommand(String cmd, final InvokeParam param) {
        try {
            initCommandManager(param.getContext());
            if (invokeMethod == null) {
                invokeMethod = ReflactUtil.getMethod(commandManagerClass, "invoke");
            }
            invokeMethod.invoke(commandManagerInstance, cmd, param);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }
}
