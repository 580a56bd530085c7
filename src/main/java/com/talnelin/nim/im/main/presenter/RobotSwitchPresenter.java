/*
 * Static helpers for two smart customer service calls on a team: switching the robot on or off,
 * and upgrading a team using a code and a print secret. Each call is a JSON POST to the push URL
 * with the JWT and channel headers taken from YtoNimCache, and the outcome goes to a RobotWsitchI
 * callback. The Refresh variants first check the cached JWT. If it is usable they call straight
 * away; otherwise they refresh it through JwtTokenSdk and store the new token and expiry before
 * calling. The subscription returned by postWithToken is not kept.
 */
package com.talnelin.nim.im.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.http.request.RobotSwitchRequest;
import com.talnelin.nim.entity.http.request.UpdateTeamRequest;
import com.talnelin.nim.entity.http.response.NewBaseResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 智能客服开启关闭
 */

public class RobotSwitchPresenter {

    /**
     * Receives the outcome and a message to show. A null listener is allowed, since every call
     * site checks for it.
     */
    public static interface RobotWsitchI {
        void OnReponse(boolean success, String msg);
    }


    /**
     * Sends the switch flag and the team id (tid) to the smartCustom switch path under the push
     * URL. The headers are read from YtoNimCache when this runs, so the cached JWT must already be
     * current.
     */
    public static void robotSwitch(Context mContext, final boolean checked, String teamId, final RobotWsitchI onResult) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());
        RobotSwitchRequest swithcReq = new RobotSwitchRequest();
        swithcReq.setSwitchOpen(checked);
        swithcReq.setTid(teamId);
        String BASE_URL = NimNetWorkUtil.getPushUrl();
        LogUtil.i("robot_log", "robotSwitch:请求参数：" + checked + ":::" + teamId);
        String RobotSwitchDesc = "v1/im/app/smartCustom/switch";
        NimNetWorkUtil.CreateRetrofitManager(mContext, BASE_URL, 5).postWithToken(RobotSwitchDesc, headers, JsonUtil.toJson(swithcReq), new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e("robot_log", "robotSwitch:" + e.getMessage());
                if (onResult != null) {
                    // A network failure reports false with a fixed failure text, not the error
                    // message.
                    onResult.OnReponse(false, "智能客服操作失败");
                }
            }

            @Override
            public void onNext(ResponseBody response) {
                try {
                    String respStr = new String(response.bytes());
                    LogUtil.i("robot_log", "robotSwitch:" + respStr);
                    NewBaseResponse baseResponse = JsonUtil.fromJson(respStr, NewBaseResponse.class);
                    // Success passes on the server's own message. If the body does not parse,
                    // baseResponse is null and the getMessage call in the else branch throws;
                    // catch (Exception) turns that into false with the fixed failure text.
                    if (baseResponse != null && baseResponse.getStatus() == 0) {
                        if (onResult != null) {
                            onResult.OnReponse(true, baseResponse.getMessage());
                        }
                    } else {
                        LogUtil.e("robot_log", "robotSwitch:" + baseResponse.getMessage());
                        if (onResult != null) {
                            onResult.OnReponse(false, baseResponse.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("robot_log", "robotSwitch:" + e.getMessage());
                    if (onResult != null) {
                        onResult.OnReponse(false, "智能客服操作失败");
                    }
                }
            }
        });
    }

    public static void robotSwitchRefresh(Context context, final boolean checked, final String teamId, final RobotWsitchI onResult) {
        // The cached token is used only when it is non-empty and DateUtil.isDateBiggerMore,
        // comparing the cached expiry with the current date, returns true; in every other case a
        // refresh comes first.
        if (!TextUtils.isEmpty(YtoNimCache.getJwtToken()) && DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            RobotSwitchPresenter.robotSwitch(context, checked, teamId, onResult);
        } else {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null) {
                        // The new token and expiry are stored before the call because robotSwitch
                        // reads its token header from YtoNimCache.
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        // If the refresh returns null, no request is made and onResult gets the
                        // failure text.
                        RobotSwitchPresenter.robotSwitch(context, checked, teamId, onResult);
                    } else if (onResult != null) {
                        onResult.OnReponse(false, "智能客服操作失败");
                    }
                }
            });
        }
    }


    /**
     * Sends kcode, the print secret and tid to the updateTeamToSmart path, using the same headers
     * and the same parsing as robotSwitch. Unlike robotSwitch, success reports a fixed text rather
     * than the server's message.
     */
    public static void updateTeam(Context mContext,  String kcode,String printSer,  String teamId, final RobotWsitchI onResult) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());
        UpdateTeamRequest swithcReq = new UpdateTeamRequest();
        swithcReq.setKcode(kcode);
        swithcReq.setPrintSecret(printSer);
        swithcReq.setTid(teamId);

        String BASE_URL = NimNetWorkUtil.getPushUrl();
        // The print secret is replaced by "***" in the log line.
        LogUtil.i("robot_log", "updateTeam:请求参数：" + kcode + ":::" + "***" + ":::" + teamId);
        String RobotSwitchDesc = "v1/im/app/smartCustom/updateTeamToSmart";
        NimNetWorkUtil.CreateRetrofitManager(mContext, BASE_URL, 5).postWithToken(RobotSwitchDesc, headers, JsonUtil.toJson(swithcReq), new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e("robot_log", "updateTeam:" + e.getMessage());
                if (onResult != null) {
                    onResult.OnReponse(false, "升级专属服务群 操作失败");
                }
            }

            @Override
            public void onNext(ResponseBody response) {
                try {
                    String respStr = new String(response.bytes());
                    LogUtil.i("robot_log", "updateTeam:" + respStr);
                    NewBaseResponse baseResponse = JsonUtil.fromJson(respStr, NewBaseResponse.class);
                    if (baseResponse != null && baseResponse.getStatus() == 0) {
                        if (onResult != null) {
                            onResult.OnReponse(true, "升级专属服务群 操作成功");
                        }
                    } else {
                        // As in robotSwitch, a null parse result throws here and ends in the catch
                        // block, which reports false with the fixed failure text.
                        LogUtil.e("robot_log", "updateTeam:" + baseResponse.getMessage());
                        if (onResult != null) {
                            onResult.OnReponse(false, baseResponse.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("robot_log", "updateTeam:" + e.getMessage());
                    if (onResult != null) {
                        onResult.OnReponse(false, "升级专属服务群 操作失败");
                    }
                }
            }
        });
    }

    /**
     * Uses the same token check and refresh rule as robotSwitchRefresh, in front of updateTeam. A
     * null refresh response also means no request and a failure callback.
     */
    public static void updateTeamRefresh(Context context, final String kcode, final String printSer,  final String teamId, final RobotWsitchI onResult) {
        if (!TextUtils.isEmpty(YtoNimCache.getJwtToken()) && DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            RobotSwitchPresenter.updateTeam(context, kcode, printSer, teamId, onResult);
        } else {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null) {
                        // These are stored first so that updateTeam, which reads its headers from
                        // YtoNimCache, sends the refreshed token.
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        RobotSwitchPresenter.updateTeam(context, kcode, printSer, teamId, onResult);
                    } else if (onResult != null) {
                        onResult.OnReponse(false, "升级专属服务群 操作失败");
                    }
                }
            });
        }
    }


}
