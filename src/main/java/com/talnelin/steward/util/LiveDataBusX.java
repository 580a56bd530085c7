/*
 * Works like LiveDataBus, but each key holds a BusMutiableLiveData. After an observer registers
 * through observe, reflection copies the LiveData's current version into that observer's wrapper.
 * This marks the value stored before subscription as already seen, so the observer only receives
 * values set afterwards.
 */
package com.talnelin.steward.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/*
 * 使用LiveData实现的EventBus
 * 解决LiveData倒灌和同步问题，使用反射强制同步version
 * */
public class LiveDataBusX {
    private  static LiveDataBusX instance = new LiveDataBusX();
    private Map<String, BusMutiableLiveData<Object>> liveDataMap;

    private LiveDataBusX(){
        liveDataMap = new HashMap<>();
    }

    public static LiveDataBusX getInstance(){
        return instance;
    }

    /**
     * Same lazy creation and unchecked cast as LiveDataBus.with.
     */
    public synchronized  <T> BusMutiableLiveData<T> with(String key, Class<T> type){
        if(!liveDataMap.containsKey(key)){
            liveDataMap.put(key,new BusMutiableLiveData<>());
        }
        return (BusMutiableLiveData<T>)liveDataMap.get(key);
    }

    /*
     * 重写LiveData
     * 1.新增同步更新机制
     * */
    public static class BusMutiableLiveData<T> extends MutableLiveData{
        
        //Observer : 注册订阅者
        //ObserverWrapper : 被包装的订阅者
        private void syncVersion(Observer<? super T> observer) {
            // LiveData delivers to an observer only when its wrapper's mLastVersion is below
            // mVersion. Setting the two equal here suppresses delivery of the value held at
            // registration time.
            try {
                // get wrapper's version
                //1.获取LiveData的map--mObservers的private修饰字段
                Class<LiveData> classLiveData = LiveData.class;
                // Relies on LiveData's field named "mObservers" holding a container whose get(Object)
                // returns a Map.Entry. If any name differs, the exception is printed and the
                // observer keeps default delivery.
                Field fieldObservers = classLiveData.getDeclaredField("mObservers");
                //2.检查或禁用访问控制。
                //3.因为反射可以访问到一些私有的数据，所以在使用反射之前需要先检查或禁用下访问权限，如果该下访问权限没有在开发者权限下，那么就会生成异常
                fieldObservers.setAccessible(true);
                //4.获取obj对象的该字段的值Object
                Object objectObservers = fieldObservers.get(this);

                Class<?> classObservers = objectObservers.getClass();
                // The observers container is looked up by its runtime class; its get(Object)
                // returns the map entry for the observer, or null if it is not registered.
                Method methodGet = classObservers.getDeclaredMethod("get", Object.class);
                methodGet.setAccessible(true);

                Object objectWrapperEntry = methodGet.invoke(objectObservers, observer);
                Object objectWrapper = null;
                if (objectWrapperEntry != null && objectWrapperEntry instanceof Map.Entry) {
                    objectWrapper = ((Map.Entry) objectWrapperEntry).getValue();
                }

                if (objectWrapper == null) {
                    throw new NullPointerException("observerWraper is null!");
                }

                // The wrapper's runtime class is a subclass, so mLastVersion is looked up on its
                // direct superclass; a deeper or shallower hierarchy makes getDeclaredField throw.
                Class<?> classObserverWraper = objectWrapper.getClass().getSuperclass();
                Field fieldLastVersion = classObserverWraper.getDeclaredField("mLastVersion");
                fieldLastVersion.setAccessible(true);
                //get livedata's version
                Field fieldVersion = classLiveData.getDeclaredField("mVersion");
                fieldVersion.setAccessible(true);
                Object objectVersion = fieldVersion.get(this);
                //set wrapper's version
                fieldLastVersion.set(objectWrapper, objectVersion);
            } catch (Exception e) {
                // Any reflective failure is only printed; the observer stays registered and keeps
                // normal delivery, including the already stored value.
                e.printStackTrace();
            }

        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
            // super.observe must run first so the wrapper exists; syncing before registration
            // would find no entry and fail. Only observe is overridden, so observeForever keeps
            // normal delivery.
            super.observe(owner, observer);
            syncVersion(observer);
        }
    }

}
