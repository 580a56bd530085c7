/*
 * Supports switching between linked accounts: it fetches the accounts bound to the logged-in
 * employee, exchanges a refresh request for sub-account data, and loads a menu for a given
 * sub-token. attachView must run first, since it creates the CompositeSubscription each request is
 * added to and reads the saved token once. GetBindRelation and updateToken send that saved token,
 * while getMenuData authenticates with the sub-token passed to it and targets HOST_IP_NEW instead
 * of HOST_IP. Each reply is parsed into its response type and routed either to a specific view
 * callback or to loadFailure, and unsubscribe cancels everything pending.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.bean.ToolPackageWrap;
import com.talnelin.steward.entity.http.request.InsertAccountRequest;
import com.talnelin.steward.entity.http.request.MenuDataRequest;
import com.talnelin.steward.entity.http.request.RefreshSubTokenRequest;
import com.talnelin.steward.entity.http.response.BindRelationResponse;
import com.talnelin.steward.entity.http.response.MenuDataResponse;
import com.talnelin.steward.entity.http.response.RefreshSubTokenResponse;
import com.talnelin.steward.mvp.model.AccountSwitchContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AccountSwitchPresenter implements AccountSwitchContract.Presenter {

  private Context        context;
  private AccountSwitchContract.View view;
  private String                  token;
  private CompositeSubscription   subscriptions;
  private static String           tag = "AccountSwitchPresenter";

  @Override
  public void attachView(AccountSwitchContract.View view) {
    this.view = view;
    subscriptions = new CompositeSubscription();
    context = this.view.getContext();
    // Read once here; the sub-token later passed to getMenuData does not replace it, so bind and
    // refresh calls keep using the main token.
    token = (String) SharedPreferencesUtil.getParam("token", "");
  }

  @Override
  public void subscribe() {

  }

  /**
   * Reads the employee saved as JSON under "employee" and sends its employee code as the master
   * user code; when nothing is stored, the request goes out without that field. The outer catch
   * covers building the request, so a failure there is only printed and the view hears nothing.
   */
  @Override
  public void GetBindRelation() {
    try {
      Employee employee = JsonUtil.fromJson(
          (String) SharedPreferencesUtil.getParam("employee", ""), Employee.class);
      InsertAccountRequest request = new InsertAccountRequest();
      if(employee != null) {
        request.setMasterUserCode(employee.getEmployee_code());
      }
      String json = JsonUtil.toJson(request);
      Subscription subscription = NetWorkUtil
          .getRetrofitManager(context, NetWorkUtil.HOST_IP)
          .postWithToken(NetWorkUtil.GET_BIND_RELATION, token, json,
                         new BaseSubscriber<ResponseBody>() {
                           @Override
                           public void onError(com.talnelin.net.exception.Throwable e) {
                             LogUtil.e(tag, e.getMessage());
                             view.loadFailure(e.getMessage());
                           }

                           @Override
                           public void onNext(ResponseBody responseBody) {
                             String string = null;
                             try {
                               string = new String(responseBody.bytes());
                               LogUtil.d(tag, string);
                               BindRelationResponse response
                                   = JsonUtil.fromJson(string,
                                                                              BindRelationResponse.class);
                               // Only status 0 reaches the view. A non-zero status or an unparsable
                               // body produces no callback at all; an unreadable body is reported.
                               if (response != null && response.getStatus() == 0) {
                                 List<Employee> employeeList = response.getData();
                                 view.OnGetBindRelation(employeeList, response.getBindRelationMax());
                               }
                             } catch (IOException e) {
                               view.loadFailure(e.getMessage());
                             }
                           }
                         });
      subscriptions.add(subscription);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void unsubscribe() {
    if (subscriptions != null) {
      subscriptions.clear();
    }
  }

  /**
   * Posts the given refresh request with the stored main token. Status 0 with data calls
   * OnUpdateToken; status 0 without data and a body that did not parse both end silently; any
   * other status shows the server message.
   */
  @Override
  public void updateToken(RefreshSubTokenRequest mRefreshSubTokenRequest) {
    String json = JsonUtil.toJson(mRefreshSubTokenRequest);
    Subscription subscription = NetWorkUtil
        .getRetrofitManager(context, NetWorkUtil.HOST_IP)
        .postWithToken(NetWorkUtil.REFRESH_SUB_TOKEN, token, json, new BaseSubscriber<ResponseBody>() {
          @Override
          public void onError(com.talnelin.net.exception.Throwable e) {
            view.loadFailure(e.getMessage());
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            String string = null;
            try {
              string = new String(responseBody.bytes());
              RefreshSubTokenResponse response = JsonUtil.fromJson(string,
                                                                                             RefreshSubTokenResponse.class);
              if (response != null) {
                if (response.getStatus() == 0) {
                  RefreshSubTokenResponse.DataBean data = response.getData();
                  if (data != null) {
                    view.OnUpdateToken(data);
                  }
                } else {
                  view.loadFailure(response.getMessage());
                }
              }

            } catch (Exception e) {
              // Catches any Exception rather than just IOException, so an exception thrown by the
              // view's OnUpdateToken is also printed and reported as a load failure.
              e.printStackTrace();
              view.loadFailure(e.getMessage());
            }
          }
        });
    subscriptions.add(subscription);
  }

  /**
   * Loads the menu for the account identified by subToken, which is both placed in the request
   * body and passed as the request's token; a null subToken leaves the body's token unset and
   * passes an empty string as the token.
   */
  @Override
  public void getMenuData(String subToken) {
    MenuDataRequest menuRequest = new MenuDataRequest();
    if (subToken != null) {
      menuRequest.setToken(subToken);
    }
    String paramJson = JsonUtil.toJson(menuRequest);
    Subscription subscription = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP_NEW)
        .postWithToken(NetWorkUtil.GET_MENU,subToken==null?"":subToken, paramJson, new BaseSubscriber<ResponseBody>() {

          @Override
          public void onError(com.talnelin.net.exception.Throwable e) {
            // Every failure from this method carries the same bracketed prefix, so the view's
            // message shows which step failed.
            view.loadFailure("[内部权限]"+e.getMessage());
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            String string = null;
            try {
              string = new String(responseBody.bytes());
              LogUtil.d(tag,"getDynamicData response = " + string);
              MenuDataResponse menuDataResponse = JsonUtil.fromJson(string,
                                                                                        MenuDataResponse.class);
              if(menuDataResponse != null) {
                // Code 0 is the only success path; any other code hands the whole response to
                // OnLogin, so the view, not this presenter, decides what a non-zero code means.
                if(menuDataResponse.getCode() == 0) {
                  ToolPackageWrap menuData = menuDataResponse.getMenu();
                  if (menuData != null) {
                    ToolPackage toolPackage = menuData.getData();
                    // A null or empty content list counts as a server error, as does a missing
                    // wrap above, so view.getMenuData only receives a menu with at least one
                    // content entry.
                    if (toolPackage == null || toolPackage.getContent() == null || toolPackage.getContent().size() == 0) {
                      view.loadFailure("[内部权限]服务器返回数据错误！");
                    } else {
                      // nodeType is stored only with a usable menu, so a failed switch keeps the
                      // current account's.
                      SharedPreferencesUtil.setParam("nodeType", menuDataResponse.getNodeType());
                      // The tool package is serialised back to JSON and handed over as a string
                      // rather than as the object.
                      String menuJson = JsonUtil.toJson(toolPackage);
                      view.getMenuData(menuJson);
                    }
                  } else {
                    view.loadFailure("[内部权限]服务器返回数据错误！");
                  }
                }else {
                  view.OnLogin(menuDataResponse);
                }
              }else {
                view.loadFailure("[内部权限]服务器返回数据错误！");
              }
            }catch(Exception e) {
              // Parse or read failures are printed and reported to the view as a load failure.
              e.printStackTrace();
              view.loadFailure("[内部权限]"+e.getMessage());
            }
          }
        });
    subscriptions.add(subscription);
  }
}
