// Stand-in for the JPush client SDK JPushMessage: the result of a tag/alias/mobile-number operation (none happen here, so it carries nothing).
package cn.jpush.android.api;

public class JPushMessage {
}
