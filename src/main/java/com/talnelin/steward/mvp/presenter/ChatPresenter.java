/*
 * Talks to the server for a chat screen: it loads earlier messages and uploads a picture.
 * attachView must run before any request, because it stores the view, its context, a new
 * CompositeSubscription and the token read from shared preferences. Each request posts a JSON body
 * with that token, adds its Subscription to the composite, and gives the raw reply text to the
 * view unparsed. Every failure goes to view.loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.mvp.model.ChatContract;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChatPresenter implements ChatContract.Presenter {
  private  ChatContract.View view;
  private static String tag = "ChatPresenter";
  private CompositeSubscription subscriptions;
  private Context context;
  /**
   * Read once in attachView, so a token saved later is not seen until the view is attached again.
   */
  private String token;
  /**
   * With no valid token this opens the login screen and returns without posting. Otherwise it
   * copies the token to NetWorkUtil.authorization, and the body reads it back from there.
   */
  @Override
  public void LoadMoreMsg(String sub_id,String emp_code,String message_id, String sort) {
    if (StringUtil.isStringValid(token)) {
      NetWorkUtil.authorization = token;
    }else{
      LoginActivity.toLoginActivity(view.getContext());
      return;
    }
    // Seconds since the epoch, so a clock of 1234567 ms gives time "1234".
    String time = String.valueOf(System.currentTimeMillis() / 1000);
    Map<String,Object> map = new HashMap<>();
    map.put("app","android");
    map.put("token",NetWorkUtil.authorization);
    map.put("sub_id", sub_id);
    map.put("emp_code",emp_code);
    map.put("message_id",message_id);
    map.put("sort",sort);
    map.put("time", time);
    // The sign covers the five values joined in this fixed order with no separator. For example,
    // sub_id "7", emp_code "E1", message_id "100", sort "1" and time "1234" sign "7E110011234".
    map.put("sign", NetWorkUtil.getSign(sub_id+emp_code+message_id+sort+time));
    String json = JsonUtil.MaptoJson(map);
    Subscription subscription= NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.HISTORY_MESSAGE,token,json, new BaseSubscriber<ResponseBody>() {
      @Override
      public void onError(com.talnelin.net.exception.Throwable e) {
        view.loadFailure(e.getMessage());
      }

      @Override
      public void onNext(ResponseBody o) {
        try {
          String json = new String(o.bytes());
          LogUtil.d(tag + "checkFee response = ", json);
          // The view receives the text unparsed and must do any JSON handling itself.
          view.LoadMoreMsg(json);
        } catch (IOException e) {
          e.printStackTrace();
          view.loadFailure(e.getMessage());
        }}
    });
    subscriptions.add(subscription);}

  /**
   * Unlike LoadMoreMsg, this method sends no time or sign and does no token check before posting.
   */
  @Override
  public void PostChatPic(String pathstr) {
    // The whole image at pathstr is Base64-encoded into a single field, so the request body grows
    // with the image size.
    String imgDate = PicUtil.imgToBase64(PicUtil.getImageByPath(pathstr));
    Map<String, Object> map = new HashMap<>();
    map.put("pic_string",imgDate);
    String json = JsonUtil.MaptoJson(map);
    Subscription subscription= NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.POST_CHAT_PIC,token,json, new BaseSubscriber<ResponseBody>() {
      @Override
      public void onError(com.talnelin.net.exception.Throwable e) {
        view.loadFailure(e.getMessage());
      }

      @Override
      public void onNext(ResponseBody o) {
        try {
          String json = new String(o.bytes());
          LogUtil.d(tag + "checkFee response = ", json);
          view.PostChatPic(json);
        } catch (IOException e) {
          e.printStackTrace();
          view.loadFailure(e.getMessage());
        }}
    });
    subscriptions.add(subscription);
  }

  @Override
  public void subscribe() {
    LogUtil.e(tag+"subscribe", "");
  }

  /**
   * clear() cancels pending requests but keeps the composite usable for later ones. The field is
   * null only if attachView never ran.
   */
  @Override
  public void unsubscribe() {
    LogUtil.e(tag+"unsubscribe", "");
    if (subscriptions!=null) {
      subscriptions.clear();
    }
  }

  @Override
  public void attachView(ChatContract.View view) {
    this.view = view;
    this.subscriptions = new CompositeSubscription();
    context = this.view.getContext();
    token = (String) SharedPreferencesUtil.getParam("token", "");
  }
}
