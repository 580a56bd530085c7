/*
 * Process-wide entry point for dialing over SIP from an Activity. One eagerly created instance
 * holds the current Activity, a SipConfig, a listener and a connected flag. getInstance or
 * setContext must supply the Activity before any method that uses context runs, and clear() drops
 * it again. Settings reach the calling engine through a shared-preferences file named after the
 * process (setSp, UpdateConfigLocal), and connect then restarts the engine. ConnectSuccess records
 * the registration result, which call checks before dialing, and passes it on to the listener.
 */
package sipmanager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import org.obvelia.codecs.Codecs;
import org.obvelia.media.RtpStreamReceiver;
import org.obvelia.sipua.R;
import org.obvelia.sipua.ui.Checkin;
import org.obvelia.sipua.ui.Receiver;
import org.obvelia.sipua.ui.SettingsNew;
import org.obvelia.sipua.ui.Obvelia;

/**
 * 外呼相关操作的接口API
 */

public class SipConnectManager {

    public static final String TAG = "SipConnectManager";
    /**
     * The instance keeps an Activity in a static field, so the lint warning is suppressed; clear()
     * releases the Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static SipConnectManager instance = new SipConnectManager();
    private Activity context;
    private SipConfig config = new SipConfig();
    private String phoneNo;
    private String time;
    private SipDialListener listener;
    /**
     * Only ConnectSuccess sets this flag, and call refuses to dial while it is false.
     */
    private boolean isConnected;

    private SipConnectManager() {
    }

    /**
     * Matches this process's pid against the running processes and returns that process's name, or
     * an empty string when no entry matches.
     */
    private String getAppProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
                break;
            }
        }
        return processName;
    }

    /**
     * A null Activity leaves the earlier one in place, so callers without an Activity can still
     * reach the instance.
     */
    public static SipConnectManager getInstance(Activity context) {

        if (context != null) {
            instance.context = context;
        }
        return instance;
    }

    /**
     * The log line prints the flag as it was before this call. With no listener set, the flag is
     * still updated but backServerConfig is skipped. With a listener, a failure runs
     * backServerConfig before the callback.
     */
    public void ConnectSuccess(boolean connect, String msg) {
        Log.i(TAG, "ConnectSuccess:::" + isConnected);
        isConnected = connect;
        if (listener != null) {
            if (connect == false) {
                backServerConfig();
            }
            listener.onConnectSucceed(connect, msg);
        }
    }

    /**
     * Blanks the stored username and password and rewrites domain, server and port from the
     * current config, in the same file that setSp writes.
     */
    public void UpdateConfigLocal() {

        // For a main process named after the package, this is the same file the default shared
        // preferences use. MODE_MULTI_PROCESS is chosen from API 11 on so that other processes see
        // the writes.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                getAppProcessName() + "_preferences",
                Build.VERSION.SDK_INT >= 11 ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE).edit();
        editor.putString("username", "");
        editor.putString("password", "");
        editor.putString("domain", config.getField());
        editor.putString("server", config.getIpAddress());
        editor.putString("port", config.getPort());
        editor.commit();
    }

    public void backServerConfig() {
        saveConfig(config);
    }

    public void call(String phoneNo) {


        // phoneNo is stored before dialing, so getPhoneNo returns the number even when the engine
        // refuses the call and the dialog is shown.
        if (isConnected) {
            this.phoneNo = phoneNo;
            if (!Receiver.engine(context).call(phoneNo, true))
                new AlertDialog.Builder(context)
                        .setMessage("呼叫服务不可用")
                        .setTitle("提示")
                        .setCancelable(true)

                        .show();
        } else {
            Toast.makeText(context, "外呼失败，请检查网络连接或联系客服热线0000000000", Toast.LENGTH_LONG).show();

        }

    }

    public void clear() {
        if (context != null) {
            context = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Requires context to be set. On API 24 and above the battery step runs first, and the engine
     * steps are then posted to the UI thread in this fixed order.
     */
    public void connect() {
        if (Build.VERSION.SDK_INT >= 24) {
            SettingsNew.ignoreBattery(context);
        }

        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Receiver.engine(context).halt();
                Receiver.engine(context).updateDNS();
                Receiver.engine(context).StartEngine();
                Checkin.checkin(false);
            }
        });
    }

    public SipConfig getConfig() {
        return config;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getTime() {
        return time;
    }

    /**
     * The ringtone is stopped before the call is rejected.
     */
    public void hangUp() {
        Receiver.stopRingtone();
        Receiver.engine(context).rejectcall();
    }

    /**
     * Turns Obvelia on, may offer to switch the default to SIP, registers the engine, then asks
     * for call permissions.
     */
    public void init() {
        Obvelia.on(context, true);


        // The dialog appears only when "noport" is false, "pref" is "PSTN" and "nodefault" is
        // false. Yes switches "pref" to "SIP", No changes nothing, and the third button sets
        // "nodefault" so the dialog is not offered again.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("noport", false)) {
            if (PreferenceManager.getDefaultSharedPreferences(context).getString("pref", "SIP").equals("PSTN") &&
                    !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("nodefault", false))
                new AlertDialog.Builder(context)
                        .setMessage(R.string.sip_dialog_default)
                        .setPositiveButton(R.string.sip_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                SharedPreferences.Editor prefs =
                                        PreferenceManager.getDefaultSharedPreferences(context).edit();
                                prefs.putString("pref", "SIP");
                                prefs.commit();
                            }

                        })
                        .setNeutralButton(R.string.sip_no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }

                        })
                        .setNegativeButton(R.string.sip_dontask, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                SharedPreferences.Editor prefs =
                                        PreferenceManager.getDefaultSharedPreferences(context).edit();
                                prefs.putBoolean("nodefault", true);
                                prefs.commit();
                            }

                        })
                        .show();
        }

        // This first engine call always runs; registerMore is then called only if
        // Receiver.sContext is non-null.
        Receiver.engine(context);
        if (Receiver.sContext != null) Receiver.engine(context).registerMore();

        if (Build.VERSION.SDK_INT >= 23) {
            String allPermission[] = {
                    Manifest.permission.READ_CALL_LOG, Manifest.permission.PROCESS_OUTGOING_CALLS,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_CALL_LOG,
                    Manifest.permission.RECORD_AUDIO
            };
            for (int i = 0; i < allPermission.length; i++) {
                String permission = allPermission[i];
                // The first missing permission triggers one request for the whole list, with
                // request code 0, plus a toast. The break keeps the request from being repeated
                // for the other permissions.
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    //进行权限请求
                    context.requestPermissions(allPermission, 0);
                    Toast.makeText(context, "请授权系统权限，否则通话不能正常运行", Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
    }

    public void initAndLogin() {
        init();
        connect();
    }

    @SuppressLint("ApplySharedPref")
    public void initAndsetConfig(SipConfig config) {
        if (config != null) {
            init();
            setSp(config);
            Codecs.check();

        }
    }

    public void mute() {
        Receiver.engine(context).togglemute();
    }

    /**
     * Keeps the given object itself, so later changes made through it show in getConfig.
     */
    public void saveConfig(SipConfig config) {
        this.config = config;
    }

    public void setContext(Activity activity) {
        this.context = activity;
    }

    public void setListener(SipDialListener listener) {
        this.listener = listener;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * commit writes synchronously, which the lint suppression allows. Besides the account fields,
     * it always writes fixed values: gains of 1.0, SIP as the preferred mode, the wlan, 3g, edge
     * and vpn flags set to true, a STUN server and port, and a codec list.
     */
    @SuppressLint("ApplySharedPref")
    public void setSp(SipConfig config) {
        if (config != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    getAppProcessName() + "_preferences",
                    Build.VERSION.SDK_INT >= 11 ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE).edit();
            editor.putString("username", config.getSeatNo());
            editor.putString("password", config.getSecret());
            editor.putString("domain", config.getField());
            editor.putString("server", config.getIpAddress());
            editor.putString("port", config.getPort());
            editor.putBoolean("MWI_enabled", true);
            editor.putString("eargain", "1.0");
            editor.putString("micgain", "1.0");
            editor.putString("heargain", "1.0");
            editor.putString("hmicgain", "1.0");
            editor.putString("stun_server", "stun.ekiga.net");
            editor.putString("pref", "SIP");
            editor.putString("stun_server_port", "3478");
            editor.putString("fromuser", "");
            editor.putString("codecs_new", "9 8 0 97 3 106 ");
            editor.putBoolean("keepon", true);
            editor.putBoolean("wlan", true);
            editor.putBoolean("3g", true);
            editor.putBoolean("edge", true);
            editor.putBoolean("vpn", true);

            editor.commit();
        }
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Passes MODE_IN_CALL when speakermode is MODE_NORMAL, else MODE_NORMAL, and returns the
     * engine's result.
     */
    public int speaker() {
        int mode = RtpStreamReceiver.speakermode == AudioManager.MODE_NORMAL ?
                AudioManager.MODE_IN_CALL : AudioManager.MODE_NORMAL;
        return Receiver.engine(context).speaker(mode);
    }

    /**
     * Notifies the listener once and then drops it, so later ConnectSuccess results reach no one
     * until setListener is called again.
     */
    public void stopRing() {

        if (listener != null) {
            listener.onHungUp();
            listener = null;
        }
    }

    public void stopService() {
        Receiver.stopService();
    }

    /**
     * connect runs even when config is null and nothing was written.
     */
    public void updateAndLogin(SipConfig config) {
        initAndsetConfig(config);
        connect();
    }
}
