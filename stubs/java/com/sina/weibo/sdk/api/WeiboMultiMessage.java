// Plain stand-in for the Weibo SDK (com.sina.weibo.sdk): WeiboMultiMessage.
package com.sina.weibo.sdk.api;

/** The message handed to WbShareHandler.shareMessage. */
public class WeiboMultiMessage {

    public WebpageObject mediaObject;
}
