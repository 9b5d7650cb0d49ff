package com.lansarel.sddy.test;

/**
 * Resource ID's.
 */
public final class R {
    /**
     * The string resource ID's.
     */
    public static final class string {
        public static final int app_name = 2131034112;
    }

    /**
     * The style resource ID's.
     */
    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
        public static final int jd_transparent = 2131099650;
        public static final int UnityThemeSelector = 2131099651;
    }

    /**
     * The integer resource ID's.
     */
    public static final class integer {
        public static final int google_play_services_version = 2130968576;
    }

    /**
     * The drawable resource ID's.
     */
    public static final class drawable {
        public static final int app_icon = 2130837505;
        public static final int app_banner = 2130837504;
    }

    /**
     * The dimension resource ID's.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 2130903040;
        public static final int activity_vertical_margin = 2130903041;
    }

    public static final class attr {
    }

}
