// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): an OkHttp cookie jar that can be emptied.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /**
     * The library's interface also has clearSession().
     */
    void clear();
}
