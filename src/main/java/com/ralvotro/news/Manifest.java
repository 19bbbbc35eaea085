/*
 * Permission names kept as string constants, for code that needs to declare, request or check
 * these permissions.
 */
package com.ralvotro.news;

public final class Manifest {
    public static final class permission {
        /**
         * 极光推送
         */
        public static final String JPUSH_MESSAGE="com.ralvotro.news.permission.JPUSH_MESSAGE";
        public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
    }
}
