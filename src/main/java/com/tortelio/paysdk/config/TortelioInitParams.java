/*
 * Plain public fields for SDK setup; by default test mode is off and HTTP lookup is on.
 */
package com.tortelio.paysdk.config;

import com.tortelio.common.IPublic;

public class TortelioInitParams implements IPublic {
    public String cpid;             //游戏ID的缩写
    public String channel;          //渠道ID
    public String gameid;           //游戏ID
    public boolean isTestMode = false;      //是否是测试模式
    public boolean exNet = true;            //是否使用http查询信息
}
