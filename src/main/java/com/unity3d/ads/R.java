package com.unity3d.ads;

public final class R {
    public static final class attr {
    }

    public static final class dimen {
        /**
         * 位于窗体左右端留白
         */
        public static final int activity_horizontal_margin=0x7f030000;
        /**
         * 位于窗体上下端留白
         */
        public static final int activity_vertical_margin=0x7f030001;
    }

    public static final class drawable {
        public static final int app_banner=0x7f020000;

        public static final int app_icon=0x7f020001;
    }

    public static final class integer {
        /**
         * 当前google play service版本号
         */
        public static final int google_play_services_version=0x7f040000;
    }

    public static final class string {
        public static final int app_name=0x7f050000;
    }

    public static final class style {
        /**
         * 默认继承Theme
         */
        public static final int AppBaseTheme=0x7f060000;

        /**
         * 程序默认Theme
         */
        public static final int AppTheme=0x7f060001;

        public static final int UnityThemeSelector=0x7f060003;
        /**
         * 背景透明的Theme。声明如下：
         * [XML] android:theme="@style/jd_transparent"
         */
        public static final int jd_transparent=0x7f060002;
    }
}
