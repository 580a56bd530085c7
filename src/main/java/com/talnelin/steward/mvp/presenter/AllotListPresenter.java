/*
 * Loads material lists grouped by type for an organisation, optionally filtered by material name,
 * and splits them into parallel lists of type tabs and per-type material lists for the view.
 * chooseMaterial, set through its setter before a request, switches the endpoint from
 * GET_ALLOT_LIST to BUY_MATERIAL_LIST. attachView must run first to create the subscription
 * container and read the saved token once. Failures reach the view through loadFailure, with the
 * server message when the status is non-zero.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.AllotListData;
import com.talnelin.steward.entity.bean.AllotType;
import com.talnelin.steward.entity.bean.MaterielDto;
import com.talnelin.steward.entity.http.request.AllotListRequest;
import com.talnelin.steward.entity.http.response.AllotListResponse;
import com.talnelin.steward.mvp.model.AllotContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AllotListPresenter implements AllotContract.Presenter {

  private Context              context;
  private AllotContract.View view;
  private String                      token;
  private CompositeSubscription subscriptions;
  private static String         tag = "AllotListPresenter";
  /**
   * Read when getAllotType builds its request, so changing it affects only later calls.
   */
  private boolean chooseMaterial;


  @Override
  public void attachView(AllotContract.View view) {
    this.view = view;
    subscriptions = new CompositeSubscription();
    context = this.view.getContext();
    token = (String) SharedPreferencesUtil.getParam("token", "");
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void getAllotType(String orgCode, final String materialName) {
    AllotListRequest request = new AllotListRequest();
    request.setOrgCode(orgCode);
    request.setMaterialName(materialName);
    String json = JsonUtil.toJson(request);
    String url = NetWorkUtil.GET_ALLOT_LIST;
    if(chooseMaterial) {
      url = NetWorkUtil.BUY_MATERIAL_LIST;
    }
    Subscription subscription = NetWorkUtil
        .getRetrofitManager(context, NetWorkUtil.HOST_IP)
        .postWithToken(url, token, json, new BaseSubscriber<ResponseBody>() {
          @Override
          public void onError(com.talnelin.net.exception.Throwable e) {
            LogUtil.d(tag, e.getMessage());
            view.loadFailure(e.getMessage());
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            String string = null;
            try {
              string = new String(responseBody.bytes());
              LogUtil.d(tag, string);
              String errMsg = "无数据！";
              boolean isData = false;
              AllotListResponse response = JsonUtil.fromJson(string, AllotListResponse.class);
              if (response != null) {
                if(response.getStatus() == 0) {
                  AllotListData data = response.getData();
                  if(data != null) {
                    // isData turns true as soon as data exists, so an empty rm gives the view
                    // empty lists rather than a failure message.
                    isData = true;
                    // The map keeps the server's key order, which sets the order of the tabs apart
                    // from the entries moved to the front.
                    LinkedHashMap<String, List<MaterielDto>> rm = data.getRm();
                    List<AllotType> allotTypesList = new ArrayList<>();
                    List<List<MaterielDto>> materielDtoList = new ArrayList<>();
                    Iterator iter = rm.entrySet().iterator();
                    // Both lists grow together, so index i in allotTypesList names the materials
                    // at index i in materielDtoList. A key containing 常用 is inserted at the front
                    // and preselected, and other keys are appended unselected. For keys A, 常用X, B
                    // the result is [常用X, A, B] with only the first chosen; with two such keys,
                    // the later one ends up first.
                    while (iter.hasNext()) {
                      Map.Entry entry = (Map.Entry) iter.next();
                      System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                      AllotType at = new AllotType();
                      String name = (String) entry.getKey();
                      if(!name.contains("常用")) {
                        materielDtoList.add((List<MaterielDto>)entry.getValue());
                        at.setTypeName(name);
                        at.setChoosed(false);
                        allotTypesList.add(at);
                      }else {
                        materielDtoList.add(0,(List<MaterielDto>)entry.getValue());
                        at.setTypeName(name);
                        at.setChoosed(true);
                        allotTypesList.add(0,at);
                      }

                    }
                    view.onGetAllotTypeDetails(materielDtoList);
                    // With a material name given, only the detail lists are refreshed and the
                    // existing type tabs stay; the tabs are sent only when
                    // StringUtil.isStringValid rejects the name.
                    if(!StringUtil.isStringValid(materialName)) {
                      view.onGetAllotTypes(allotTypesList);
                    }
                  }
                }else {
                  // Only a non-zero status replaces the default text; a null response or null data
                  // keeps it.
                  errMsg = response.getMessage();
                }
              }
              if(!isData) {
                view.loadFailure(errMsg);
              }
            } catch (IOException e) {
              view.loadFailure(e.getMessage());
            }
          }
        });
    subscriptions.add(subscription);
  }

  public boolean isChooseMaterial() {
    return chooseMaterial;
  }

  public void setChooseMaterial(boolean chooseMaterial) {
    this.chooseMaterial = chooseMaterial;
  }

  @Override
  public void unsubscribe() {
    if (subscriptions != null) {
      subscriptions.clear();
    }
  }
}
