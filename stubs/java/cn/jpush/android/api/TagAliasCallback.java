// Stand-in for the JPush client SDK alias callback type (never called: no push service here).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
