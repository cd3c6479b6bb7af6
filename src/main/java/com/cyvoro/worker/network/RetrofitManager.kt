/*
 * Keeps one implementation per service interface, created from a shared Retrofit, and lets callers
 * rebuild that Retrofit and refresh the cached services.
 */
package com.cyvoro.worker.network

import retrofit2.Retrofit

class RetrofitManager {

    companion object {
        private var map = mutableMapOf<Class<*>, Any>()

        private var retrofit: Retrofit = RetrofitFactory.factory()


        private fun <T> getService(c: Class<T>): T {
            var service: T?
            if (map[c] == null) {
                synchronized(RetrofitManager::class.java) {
                    service = retrofit.create(c)
                    // Rechecking inside the lock stops a thread that lost the race from
                    // overwriting an entry another thread already stored.
                    if (map[c] == null) {
                        map[c] = service!!
                    }
                }
            } else {
                service = map[c] as T?
            }
            return service!!
        }

        fun <T> getApiService(apiClass: Class<T>): T = getService(apiClass)

        fun <T> getResApiService(apiClass: Class<T>): T = getService(apiClass)

        /**
         * 全局更新 Retrofit
         */
        fun updateAllApiService() {
            synchronized(RetrofitManager::class.java) {
                retrofit = RetrofitFactory.factory(true)
                val list = map.map {
                    retrofit.create(it.key)
                }
                // Each cached interface is recreated from the new Retrofit. References that
                // callers already hold keep the old client.
                map = map.entries.associate { it.key to retrofit.create(it.key) }.toMutableMap()
            }
        }

        fun <T> updateApiService(apiClass: Class<T>) {
            synchronized(RetrofitManager::class.java) {
                // This also replaces the shared Retrofit, so services created later for other
                // classes use the new client as well.
                retrofit = RetrofitFactory.factory(true)
                val apiService = retrofit.create(apiClass)
                map[apiClass] = apiService as Any
            }
        }
    }
}
