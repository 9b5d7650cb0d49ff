/*
 * Exposes account features such as login variants, registration, login history, Facebook access
 * checks and live chat as static methods that all funnel through call. call wraps a sub-command
 * name, a callback and any extra arguments into one InvokeParam and dispatches it through
 * CommandBridge under the single commandSeniorCall key. Each feature supplies an anonymous
 * TortelioSDKSeniorCallback that reads the CODE entry of the returned TortelioSDKResult. It turns
 * that code, together with the fields the code implies, into calls on the caller's typed listener.
 * A null listener never stops the command being sent; its result is simply dropped.
 */
package com.tortelio.paysdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.tortelio.common.IPublic;
import com.tortelio.common.util.StringUtil;
import com.tortelio.paysdk.command.InvokeParam;
import com.tortelio.paysdk.interfaces.AccountListCallback;
import com.tortelio.paysdk.interfaces.InitCallbackListener;
import com.tortelio.paysdk.interfaces.LoginAndRegisterCallback;
import com.tortelio.paysdk.interfaces.RegisterConfirmCallback;
import com.tortelio.paysdk.interfaces.TortelioSDKSeniorCallback;
import com.tortelio.paysdk.interfaces.TortelioSeniorFBAccessCallback;
import com.tortelio.paysdk.interfaces.paysdk.TortelioSeniorLoginCallback;
import com.tortelio.paysdk.model.TortelioSDKResult;

import java.util.LinkedHashMap;

public final class TortelioPlaySDKSeniorManager extends TortelioPlaySDKManager implements IPublic {

    /**
     * Packs the arguments in the order cmd, callback, extra params and sends them with the
     * caller's Context. Nothing is returned here, only through the callback. A failure during
     * dispatch is logged inside CommandBridge, so the caller may never hear back.
     */
    public static void call(Context context, String cmd, TortelioSDKSeniorCallback callback, Object... params) {
        CommandBridge.dispatchCommand(CommandBridge.commandSeniorCall, InvokeParam.Create().setContext(context).setParams(cmd, callback, params));
    }

    /**
     * Shared login path: a blank cmd fails at once with FAIL and "cmd error" without dispatching
     * anything; otherwise cmd is sent with show as its one extra parameter. A missing CODE gives
     * FAIL "code null". CODE_FAIL gives onLoginForbidden when LOGIN_FAIL_CODE equals
     * LOGIN_FAIL_CODE_NORMAL_FORBIDDEN, and otherwise onLoginFail with that code and MSG. Any code
     * not handled by a case gives FAIL "login failed".
     */
    private static void runLogin(Context context, String cmd, boolean show, TortelioSeniorLoginCallback callback) {
        if (StringUtil.isBlank(cmd)) {
            if (callback != null)
                callback.onLoginFail(TortelioPlaySDKStatusCode.FAIL, "cmd error");
            return;
        }
        call(context, cmd, new TortelioSDKSeniorCallback() {
            @Override
            public void onResult(TortelioSDKResult result) {
                if (callback == null)
                    return;
                Integer code = (Integer) result.get(TortelioSDKResult.CODE);
                if (code == null) {
                    callback.onLoginFail(TortelioPlaySDKStatusCode.FAIL, "code null");
                    return;
                }
                // Case labels mix TortelioPlaySDKStatusCode.SUCCESS with TortelioSDKResult codes,
                // so those constants must stay distinct compile-time values or this switch stops
                // compiling.
                switch (code) {
                    case TortelioPlaySDKStatusCode.SUCCESS:
                        // These casts let a missing entry through as null rather than throwing;
                        // only a value of the wrong type fails here.
                        Integer accountType = (Integer) result.get(TortelioSDKResult.ACCOUNT_TYPE);
                        String nickname = (String) result.get(TortelioSDKResult.ACCOUNT_NICK_NAME);
                        String uid = (String) result.get(TortelioSDKResult.ACCOUNT_UID);
                        String sessionToken = (String) result.get(TortelioSDKResult.ACCOUNT_SESSIONTOKEN);
                        callback.onLoginSucceed(accountType, nickname, uid, sessionToken);
                        break;
                    // A failed result must carry LOGIN_FAIL_CODE, or unboxing the null throws.
                    case TortelioSDKResult.CODE_FAIL:
                        int loginFailCode = (int) result.get(TortelioSDKResult.LOGIN_FAIL_CODE);
                        String msg = (String) result.get(TortelioSDKResult.MSG);
                        if (loginFailCode == TortelioSDKResult.LOGIN_FAIL_CODE_NORMAL_FORBIDDEN) {
                            callback.onLoginForbidden();
                        } else {
                            callback.onLoginFail(loginFailCode, msg);
                        }
                        break;
                    case TortelioSDKResult.CODE_CANCEL:
                        callback.onLoginCancel();
                        break;
                    default:
                        callback.onLoginFail(TortelioPlaySDKStatusCode.FAIL, "login failed");
                        break;
                }
            }
        }, show);
    }

    /**
     * loginFacebook and loginFacebookWihtoutUi send the same sub-command and differ only in the
     * show flag, which is true here and false in the next method.
     */
    public static void loginFacebook(Context context, TortelioSeniorLoginCallback callback) {
        runLogin(context, "loginFacebook", true, callback);
    }

    public static void loginFacebookWihtoutUi(Context context, TortelioSeniorLoginCallback callback) {
        runLogin(context, "loginFacebook", false, callback);
    }

    public static void loginAccount(Context context, TortelioSeniorLoginCallback callback) {
        runLogin(context, "loginAccount", true, callback);
    }

    public static void register(Context context, TortelioSeniorLoginCallback callback) {
        runLogin(context, "register", true, callback);
    }

    /**
     * Guest login and the one-argument tryAutoLogin send show as false; the two-argument
     * tryAutoLogin lets the caller choose.
     */
    public static void loginGuest(Context context, TortelioSeniorLoginCallback callback) {
        runLogin(context, "loginGuest", false, callback);
    }

    public static void tryAutoLogin(Context context, TortelioSeniorLoginCallback callback) {
        runLogin(context, "loginAuto", false, callback);
    }

    public static void tryAutoLogin(Context context, boolean show, TortelioSeniorLoginCallback callback) {
        runLogin(context, "loginAuto", show, callback);
    }

    /**
     * Sends the request with a callback that ignores its result, so the caller learns nothing of
     * the outcome; clickAgreement and openLivechat work the same way.
     */
    public static void forGottenPsw(Context context) {
        call(context, "forgotten_password", new TortelioSDKSeniorCallback() {

            @Override
            public void onResult(TortelioSDKResult result) {
            }
        });
    }

    public static void clickAgreement(Context context) {
        call(context, "click_agreement", new TortelioSDKSeniorCallback() {
            @Override
            public void onResult(TortelioSDKResult result) {
            }
        });
    }

    /**
     * Unlike runLogin, a missing CODE or any code other than SUCCESS and CODE_FAIL is dropped
     * silently, so the listener may receive no call at all. On SUCCESS the bitmap entry and MSG,
     * used here as account info, are passed together.
     */
    public static void registerConfirm(Context context, final RegisterConfirmCallback callback) {
        runRegisterConfirm(context, "register_confirm", new TortelioSDKSeniorCallback() {
            @Override
            public void onResult(TortelioSDKResult result) {
                if (callback == null)
                    return;
                Integer code = (Integer) result.get(TortelioSDKResult.CODE);
                if (code == null)
                    return;
                switch (code) {
                    case TortelioPlaySDKStatusCode.SUCCESS:
                        Bitmap bitmap = (Bitmap) result.get(TortelioSDKResult.BITMAP_SYVOLOR_SDK_RESULT_PARAM);
                        String accInfo = (String) result.get(TortelioSDKResult.MSG);
                        callback.onSucceed(bitmap, accInfo);
                        break;
                    case TortelioSDKResult.CODE_FAIL:
                        String msg = (String) result.get(TortelioSDKResult.MSG);
                        callback.onFailed(msg);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sends cmd with no extra parameters.
     */
    private static void runRegisterConfirm(Context context, String cmd, TortelioSDKSeniorCallback callback) {
        call(context, cmd, callback);
    }

    /**
     * Sends username, then password, as extra parameters. CODE_START reports onStart with the
     * LOGIN_ACCOUNT name, while SUCCESS and CODE_FAIL report the outcome. A missing CODE or any
     * other code produces no listener call.
     */
    public static void loginWithoutUi(Context context, String username, String password, final LoginAndRegisterCallback callback) {
        runLoginAndRegister(context, "login_without_ui", username, password, new TortelioSDKSeniorCallback() {
            @Override
            public void onResult(TortelioSDKResult result) {
                if (callback == null)
                    return;
                Integer code = (Integer) result.get(TortelioSDKResult.CODE);
                if (code == null)
                    return;
                switch (code) {
                    case TortelioPlaySDKStatusCode.SUCCESS:
                        String sessionToken = (String) result.get(TortelioSDKResult.ACCOUNT_SESSIONTOKEN);
                        String uid = (String) result.get(TortelioSDKResult.ACCOUNT_UID);
                        String name = (String) result.get(TortelioSDKResult.LOGIN_ACCOUNT);
                        String nickName = (String) result.get(TortelioSDKResult.ACCOUNT_NICK_NAME);
                        // ACCOUNT_TYPE is cast to int and must be present, or unboxing throws;
                        // compare with ACCOUNT_TYPE_* in TortelioPlaySDKStatusCode.
                        int type = (int) result.get(TortelioSDKResult.ACCOUNT_TYPE);
                        callback.onSucceed(name, nickName, uid, sessionToken, type);
                        break;
                    case TortelioSDKResult.CODE_FAIL:
                        String name1 = (String) result.get(TortelioSDKResult.LOGIN_ACCOUNT);
                        String msg = (String) result.get(TortelioSDKResult.MSG);
                        // LOGIN_FAIL_CODE is unboxed too, so a CODE_FAIL result without it throws
                        // inside this callback instead of reaching onFailed.
                        int failed_type = (int) result.get(TortelioSDKResult.LOGIN_FAIL_CODE);
                        callback.onFailed(name1, msg, failed_type);
                        break;
                    case TortelioSDKResult.CODE_START:
                        String name2 = (String) result.get(TortelioSDKResult.LOGIN_ACCOUNT);
                        callback.onStart(name2);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Decodes results exactly as loginWithoutUi does, with only the sub-command differing, so the
     * two listener contracts match only while both switch blocks stay identical.
     */
    public static void registerWithoutUi(Context context, String username, String password, final LoginAndRegisterCallback callback) {
        runLoginAndRegister(context, "register_without_ui", username, password, new TortelioSDKSeniorCallback() {
            @Override
            public void onResult(TortelioSDKResult result) {
                if (callback == null)
                    return;
                Integer code = (Integer) result.get(TortelioSDKResult.CODE);
                if (code == null)
                    return;
                switch (code) {
                    case TortelioPlaySDKStatusCode.SUCCESS:
                        String sessionToken = (String) result.get(TortelioSDKResult.ACCOUNT_SESSIONTOKEN);
                        String uid = (String) result.get(TortelioSDKResult.ACCOUNT_UID);
                        String name = (String) result.get(TortelioSDKResult.LOGIN_ACCOUNT);
                        String nickName = (String) result.get(TortelioSDKResult.ACCOUNT_NICK_NAME);
                        int type = (int) result.get(TortelioSDKResult.ACCOUNT_TYPE);
                        callback.onSucceed(name, nickName, uid, sessionToken, type);
                        break;
                    case TortelioSDKResult.CODE_FAIL:
                        String name1 = (String) result.get(TortelioSDKResult.LOGIN_ACCOUNT);
                        String msg = (String) result.get(TortelioSDKResult.MSG);
                        int failed_type = (int) result.get(TortelioSDKResult.LOGIN_FAIL_CODE);
                        callback.onFailed(name1, msg, failed_type);
                        break;
                    case TortelioSDKResult.CODE_START:
                        String name2 = (String) result.get(TortelioSDKResult.LOGIN_ACCOUNT);
                        callback.onStart(name2);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Forwards the credentials in the order username, password; unlike the cmd check in runLogin,
     * neither is checked for null or blank here.
     */
    private static void runLoginAndRegister(Context context, String cmd, String username, String password, TortelioSDKSeniorCallback callback) {
        call(context, cmd, callback, username, password);
    }

    /**
     * On SUCCESS passes the LOGIN_HISTORY entry straight to the listener, so a missing entry
     * arrives as null. A missing CODE or any other code produces no listener call.
     */
    public static void getLoginHistory(Context context, final AccountListCallback callback) {
        call(context, "get_login_history", new TortelioSDKSeniorCallback() {
            @Override
            public void onResult(TortelioSDKResult result) {
                if (callback == null)
                    return;
                Integer code = (Integer) result.get(TortelioSDKResult.CODE);
                if (code == null)
                    return;
                switch (code) {
                    case TortelioPlaySDKStatusCode.SUCCESS:
                        // The raw cast checks only that the object is a LinkedHashMap, not its key
                        // and value types, so a non-String entry fails only where the listener
                        // reads it. LinkedHashMap keeps insertion order.
                        LinkedHashMap<String, String> linkedHashMap = (LinkedHashMap) result.get(TortelioSDKResult.LOGIN_HISTORY);

                        callback.onSucceed(linkedHashMap);
                        break;
                    case TortelioSDKResult.CODE_FAIL:
                        String msg = (String) result.get(TortelioSDKResult.MSG);
                        callback.onFailed(msg);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Reports onEnable with the ACCOUNT_NICK_NAME entry only for SUCCESS. A missing CODE and every
     * other code report onDisable, so each code maps to one of the two listener methods.
     */
    public static void checkFBAccessable(Context context, final TortelioSeniorFBAccessCallback callback) {

        call(context, "checkFbAccessable", new TortelioSDKSeniorCallback() {
            @Override
            public void onResult(TortelioSDKResult result) {
                if (callback == null) {
                    return;
                }
                Integer code = (Integer) result.get(TortelioSDKResult.CODE);
                if (code == null) {
                    callback.onDisable();
                    return;
                }
                String userName = null;
                switch (code) {
                    case TortelioPlaySDKStatusCode.SUCCESS:
                        userName = (String) result.get(TortelioSDKResult.ACCOUNT_NICK_NAME);
                        callback.onEnable(userName);
                        break;

                    default:
                        callback.onDisable();
                        break;
                }
            }
        });
    }

    /**
     * Forwards to the inherited four-argument initSDK with null as its second argument.
     */
    public static void initSDK(Activity activity, boolean windowFullScreen, InitCallbackListener sdkInitListener) {
        initSDK(activity, null, windowFullScreen, sdkInitListener);
    }

    public static void openLivechat(Context context) {
        call(context, "openLiveChat", new TortelioSDKSeniorCallback() {
            @Override
            public void onResult(TortelioSDKResult result) {
            }
        });
    }
}
