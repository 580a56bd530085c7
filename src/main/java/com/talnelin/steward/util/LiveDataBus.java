/*
 * A process-wide event bus built on LiveData. Each string key maps to one MutableLiveData, so code
 * that posts and code that observes with the same key share the same instance.
 */
package com.talnelin.steward.util;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/*
 * 使用LiveData实现的EventBus
 * */

public class LiveDataBus {
    private  static LiveDataBus instance = new LiveDataBus();
    private Map<String, MutableLiveData<Object>> liveDataMap;

    private LiveDataBus(){
        liveDataMap = new HashMap<>();
    }

    public static LiveDataBus getInstance(){
        return instance;
    }

    /**
     * Creates the LiveData on first use of a key. The type argument only drives the cast and is
     * never checked, so two callers using different types for one key get the same object. The
     * method is synchronized because the backing HashMap is not thread-safe.
     */
    public synchronized  <T> MutableLiveData<T> with(String key, Class<T> type){
        if(!liveDataMap.containsKey(key)){
            liveDataMap.put(key,new MutableLiveData<>());
        }
        return (MutableLiveData<T>)liveDataMap.get(key);
    }

}
