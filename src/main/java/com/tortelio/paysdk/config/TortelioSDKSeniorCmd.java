/*
 * String command keys grouped as constants: login modes, login-related actions and extra SDK
 * features. Keeping them as constants means every caller passes exactly the same text.
 */
package com.tortelio.paysdk.config;

import com.tortelio.common.IPublic;

/**
 * 统一SDK高级功能接口命令类
 */
public class TortelioSDKSeniorCmd implements IPublic {
    //登录方式统一参数
    public static final String LOGIN_ACCOUNT = "loginAccount";          //不使用UI，使用指定的帐号密码登录
    /**
     * Values in this group and the feature group are camelCase, unlike the lower snake case of the
     * login-action group, so keys must be copied exactly.
     */
    public static final String LOGIN_AUTO = "loginAuto";                //使用记忆的信息使用内置的登录UI登录
    public static final String LOGIN_FACEBOOK = "loginFacebook";        //使用FB直接登录
    public static final String LOGIN_GUEST = "loginGuest";              //使用临时帐号登录

    //跟登录相关的
    public static final String LOGIN_WITHOUT_UI = "login_without_ui";
    /**
     * Values in this group are lower snake case, and a value can differ from its constant's name.
     */
    public static final String REGISTER = "register";
    public static final String FORGOTTEN_PASSWORD = "forgotten_password";
    public static final String CLICK_AGREEMENT = "click_agreement";
    public static final String REGISTER_WITHOUT_UI = "register_without_ui";
    public static final String REGISTER_CONFIRM = "register_confirm";
    /**
     * For example, the value here is get_login_history while the constant is spelled
     * GET_LOGINHISTORY.
     */
    public static final String GET_LOGINHISTORY = "get_login_history";

    //在客户端需要的SDK高级功能如下：
    public static final String CHECK_FB_ACCESSABLE = "checkFbAccessable";               //查找本机是否有可信FB帐号
    public static final String OPEN_LIVE_CHAT = "openLiveChat";                         //打开Live Chat
}
