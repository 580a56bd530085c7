/*
 * Posts a phone number and a user code to the UPDATE_HR_PHONE endpoint. It then tells the view to
 * refresh through updatePoneView, or reports a failure. attachView must run first, because it
 * creates the CompositeSubscription that updatePhone adds its call to, and it sets the context
 * used to build the request.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.AssistAthenticationData;
import com.talnelin.steward.entity.http.response.ReBackBaseResponse;
import com.talnelin.steward.mvp.model.AssistAuthenticationContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AssistAuthenticationPresenter implements  AssistAuthenticationContract.Presenter {
    private Context context;
    private  AssistAuthenticationContract.View view;
    private CompositeSubscription subscriptions;
    private String token;


    public AssistAuthenticationPresenter(){
     }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        if(subscriptions != null ){
            subscriptions.clear();
         }
     }


    @Override
    public void attachView(AssistAuthenticationContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String)SharedPreferencesUtil.getParam("token","");
    }
    
    @Override
    public void updatePhone(String phone,String userCode) {
      
       // Both values are copied into one bean so that they go out together as a single JSON body.
       AssistAthenticationData assistAthenticationData = new AssistAthenticationData();
       assistAthenticationData.setCellphone(phone);
       assistAthenticationData.setUserCode(userCode);
       String json = JsonUtil.toJson(assistAthenticationData);
     // Unlike the request methods above, this one targets BASE_URL rather than HOST_IP. It passes
     // an empty string where they pass the token field.
     Subscription subscription = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.BASE_URL)
             .postWithToken(NetWorkUtil.UPDATE_HR_PHONE,"", json, new BaseSubscriber<ResponseBody>() {
         @Override
         public void onError(com.talnelin.net.exception.Throwable e) {
              view.loadFailure(e.getMessage());
         }

        @Override
        public void onNext(ResponseBody responseBody) {

            try {
                String cdoe = new String(responseBody.bytes());
                ReBackBaseResponse response = JsonUtil.fromJson(cdoe, ReBackBaseResponse.class);
                // Only status 0 leads to updatePoneView. No other field of the body is read on
                // success.
                if(response!=null&&response.getStatus()==0){
                     view.updatePoneView();
                 }else {
                      // When the parsed response is null, the view gets an empty message string.
                      view.loadFailure(response != null ? response.getMessage() : "");
                 }

           } catch (IOException e) {

                 // The stack trace is printed, and the view is still notified with the exception
                 // message.
                 e.printStackTrace();
                 view.loadFailure(e.getMessage());
            }
         }
    });
    // Tracked so that unsubscribe cancels the call if it is still pending.
    subscriptions.add(subscription);


      }


}
