/*
 * Describes one local notification: big icon, small icon and content image (each by URL or file
 * path), a message id, group id, start time, interval, repeat count, title, body and a tap action.
 * Callers get a Builder from Builder.create(), chain setters that each return the same builder,
 * then call build(). build() passes the builder to the private constructor, which copies every
 * field into a new instance. The resulting object exposes getters but no setters, so outside its
 * package its values stay as built.
 */
package com.tortelio.paysdk.model;

import com.tortelio.common.IPublic;

/**
 * @D2T: 定义要推送的本地消息数据结构
 */
public class LocalPushInfo implements IPublic {

    /**
     * Values for actionType. ACTION_OPEN_APP equals 0, the default that both the class and its
     * builder start with.
     */
    public static final int ACTION_OPEN_APP = 0;
    public static final int ACTION_OPEN_URL = 1;
    public static final int ACTION_OPEN_DEEPLINK = 2;

    /**
     * These initial values never survive construction, because the constructor overwrites every
     * field from the builder. A String the builder never set arrives as null rather than "", so a
     * builder given only a title yields getBody() == null.
     */
    String bigIconUrl = "";
    String bigIconFilePath = "";
    String smallIconUrl = "";
    String smallIconFilePath = "";
    String contentImageUrl = "";
    String contentImageFilePath = "";
    String messageId = "";
    int groupId = 0;
    long startTime = 0;
    long timeInterval = 0;
    int repeat = 0;
    String title = "";
    String body = "";

    int actionType = 0;        // 0:open app, 1:open url, 2:open deeplink
    String actionURI = "";    // 行为为url或者deeplink

    /**
     * Private, so Builder.build() is the only way to create an instance. The field-by-field copy
     * means later changes to the builder do not alter an instance that was already built.
     */
    private LocalPushInfo(Builder builder) {
        this.bigIconFilePath = builder.bigIconFilePath;
        this.bigIconUrl = builder.bigIconUrl;
        this.smallIconFilePath = builder.smallIconFilePath;
        this.smallIconUrl = builder.smallIconUrl;
        this.contentImageFilePath = builder.contentImageFilePath;
        this.contentImageUrl = builder.contentImageUrl;
        this.messageId = builder.messageId;
        this.groupId = builder.groupId;
        this.startTime = builder.startTime;
        this.timeInterval = builder.timeInterval;
        this.repeat = builder.repeat;
        this.title = builder.title;
        this.body = builder.body;
        this.actionType = builder.actionType;
        this.actionURI = builder.actionURI;
    }

    public String getBigIconFilePath() {
        return bigIconFilePath;
    }

    public String getBigIconUrl() {
        return bigIconUrl;
    }

    public String getBody() {
        return body;
    }

    public String getContentImageFilePath() {
        return contentImageFilePath;
    }

    public String getContentImageUrl() {
        return contentImageUrl;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getRepeat() {
        return repeat;
    }

    public String getSmallIconFilePath() {
        return smallIconFilePath;
    }

    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTimeInterval() {
        return timeInterval;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Collects values through fluent setters. Its String fields start as null and its numeric
     * fields as 0, except actionType and actionURI, which start at 0 and "" to match the outer
     * class.
     */
    public static class Builder implements IPublic {
        String bigIconUrl;
        String bigIconFilePath;
        String smallIconUrl;
        String smallIconFilePath;
        String contentImageUrl;
        String contentImageFilePath;
        String messageId;
        int groupId;
        long startTime;
        long timeInterval;
        int repeat;

        String title;
        String body;

        int actionType = 0;        // 0:open app, 1:open url, 2:open deeplink
        String actionURI = "";    // 行为为url或者deeplink

        /**
         * Private, so create() is the only entry point.
         */
        private Builder() {

        }

        public static Builder create() {
            return new Builder();
        }

        /**
         * No range check is made: any int is stored, including values outside the three ACTION_
         * constants.
         */
        public Builder actionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder actionURI(String actionURI) {
            this.actionURI = actionURI;
            return this;
        }

        /**
         * Setter names differ from the field and getter names. bigIconPath fills what
         * getBigIconFilePath returns, and contentImagePath likewise fills getContentImageFilePath.
         */
        public Builder bigIconPath(String path) {
            bigIconFilePath = path;
            return this;
        }

        public Builder bigIconUrl(String url) {
            bigIconUrl = url;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        /**
         * May be called repeatedly; each call returns a new, independent snapshot of the builder's
         * current values.
         */
        public LocalPushInfo build() {
            return new LocalPushInfo(this);
        }

        public Builder contentImagePath(String path) {
            contentImageFilePath = path;
            return this;
        }

        public Builder contentImageUrl(String url) {
            contentImageUrl = url;
            return this;
        }

        public Builder groupId(int groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder repeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Builder smallIconFilePath(String filePath) {
            this.smallIconFilePath = filePath;
            return this;
        }

        public Builder smallIconUrl(String smallIconUrl) {
            this.smallIconUrl = smallIconUrl;
            return this;
        }

        public Builder startTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder timeInterval(long timeInterval) {
            this.timeInterval = timeInterval;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

    }
}
