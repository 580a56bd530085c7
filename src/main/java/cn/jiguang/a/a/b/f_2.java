/*
 * Keeps one shared instance that builds JSON reports from three collectors (a_2 in l, h_2 in n,
 * c_2 in m) on a background HandlerThread. a(Context) creates the instance and handler if needed
 * and posts message 1000. b() does one pass chosen by the mode string f. In the mode that calls
 * f(), a report is skipped when d() finds the data unchanged since the last one; otherwise it is
 * queued in a cached JSONObject and the whole queue is passed on once an interval has passed. b()
 * ends by quitting the looper and clearing a, so the next a(Context) call starts a new thread.
 */
package cn.jiguang.a.a.b;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import cn.jiguang.b.d.o_2;
import cn.jiguang.c.d_2;
import cn.jiguang.e.j;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {

    /**
     * Handler on the worker thread, created lazily in a(Context) and set back to null at the end
     * of b().
     */
    public Handler a;
    /**
     * Single shared instance, volatile so the double-checked creation in a(Context) publishes it
     * fully to other threads.
     */
    private static volatile f_2 b;
    private Context e;

    /**
     * Mode selector that b() compares against table entries to pick which data to send.
     */
    private String f = d[28];

    private a_2 l;
    private h_2 n;
    private c_2 m;

    private boolean g = true;

    /**
     * h, i and j_2 hold what was last added to a report by f(): the first entry's d[4] field, the
     * records array as text, and the info object as text. d() compares new data against them.
     */
    private String h = null;
    private String i = null;
    private String j_2 = null;

    /**
     * Flag read through b(f_2), raised by c() and cleared in the finally block of b().
     */
    private boolean k = false;

    /**
     * Lock object for the double-checked creation of b.
     */
    private static final Object c = new Object();

    private f_2(Context argContext) {
        this.e = argContext;
        this.l = new a_2(this.e, this);
        this.n = new h_2(this.e, this);
        this.m = new c_2(this.e, this);
    }

    /**
     * With a null context this logs and returns without creating anything. A failure while
     * starting the thread or posting is caught and logged rather than thrown.
     */
    public static void a(Context argContext) {
        if (argContext == null) {
            d_2.g(d[3], d[1]);
            return;
        }
        if (b == null) {
            synchronized (c) {
                if (b == null) {
                    b = new f_2(argContext);
                }
            }
        }
        // The handler and its thread are reused while a is non-null; after b() clears a, the next
        // call starts a fresh HandlerThread.
        f_2 callback = b;
        try {
            if (callback.a == null) {
                HandlerThread handlerThread = new HandlerThread(d[2]);
                handlerThread.start();
                callback.a = new v0.d_2(callback, handlerThread.getLooper());
            }
            callback.a.sendEmptyMessage(1000);
        } catch (Throwable th) {
            d_2.i(d[3], d[0] + th);
        }
    }

    public static boolean b(f_2 instance) {
        return instance.k;
    }

    /**
     * Always sets k to true and returns true, whatever the second argument is.
     */
    public static boolean c(f_2 instance, boolean z) {
        instance.k = true;
        return true;
    }

    // Whether the collected data equals what was last reported.
    private boolean d(JSONArray entries, JSONArray records, String str) {
        // Returns true only when all three checks pass. First, when j.a holds for str it must also
        // hold for j_2; otherwise str must equal j_2 exactly.
        if (j.a(str)) {
            if (!j.a(this.j_2)) {
                return false;
            }
        } else if (!str.equals(this.j_2)) {
            return false;
        }
        // Records must be null or empty when j.a holds for i. Otherwise they must be non-empty and
        // their text must equal i.
        if (j.a(this.i)) {
            if (!(records == null || records.length() == 0)) {
                return false;
            }
        } else if (records == null) {
            return false;
        } else {
            if (records.length() == 0) {
                return false;
            }
            if (!this.i.equals(records.toString())) {
                return false;
            }

            d_2.e(d[3], d[5]);
        }
        // Entries are compared only by the d[4] field of their first element. A blank field counts
        // as a match, and a first element that is not a JSONObject lands in the catch and counts
        // as a change.
        if (j.a(this.h)) {
            return entries == null || entries.length() == 0;
        } else if (entries == null) {
            return false;
        } else {
            if (entries.length() == 0) {
                return false;
            }
            try {
                String optString = ((JSONObject) entries.get(0)).optString(d[4]);
                if (j.a(optString)) {
                    return true;
                }
                if (optString.equals(this.h)) {
                    return true;
                }
                return false;
            } catch (Exception ignored) {
                return false;
            }
        }
    }

    public static void e(f_2 instance) {
        instance.l.c();
        instance.n.a();
        instance.m.b();
    }


    /**
     * Does nothing unless cn.jiguang.b.a.d_2.f accepts the context.
     */
    private void f() {
        if (cn.jiguang.b.a.d_2.f(this.e)) {
            JSONArray entries = this.n.c();
            JSONArray records = this.l.b();
            v0.c_2 info = i();
            d_2.c(d[3], d[19] + (info != null ? info.c() : ""));
            d_2.c(d[3], d[18] + entries);
            d_2.c(d[3], d[15] + records);
            JSONObject infoJson = info != null ? info.a() : null;
            // Returns early only when all three sources are null. An empty array is still carried
            // on into the comparison.
            if (infoJson == null && records == null && entries == null) {
                d_2.c(d[3], d[9]);
                return;
            }
            String str = "";
            if (infoJson != null) {
                str = infoJson.toString();
            }
            if (d(entries, records, str)) {
                d_2.e(d[3], d[13]);
                return;
            }
            // The info object goes into the report as a one-element array, and only when it has at
            // least one key.
            JSONArray infoArray = null;
            if (infoJson != null && infoJson.length() > 0) {
                infoArray = new JSONArray();
                infoArray.put(infoJson);
            }
            JSONObject report = new JSONObject();
            try {
                report.put(d[12], d[11]);
                report.put(d[20], cn.jiguang.b.a.a_2.q());
                report.put(d[7], cn.jiguang.e.a_2.c(this.e));
                report.put(d[22], cn.jiguang.e.a_2.c());
                if (entries != null && entries.length() > 0) {
                    report.put(d[14], entries);
                    // Each snapshot field is updated only when its section is added to the report,
                    // so a source that was empty this time keeps its previous baseline.
                    this.h = ((JSONObject) entries.get(0)).optString(d[4]);
                }
                if (records != null && records.length() > 0) {
                    report.put(d[21], records);
                    this.i = records.toString();
                }
                if (infoArray != null && infoArray.length() > 0) {
                    report.put(d[17], infoArray);
                    this.j_2 = str;
                }
                Context context = this.e;
                JSONObject cache = o_2.a(context, d[23]);
                if (cache == null) {
                    cache = new JSONObject();
                }
                // Reports pile up in the array under d[10] in the cached object, so several unsent
                // reports can collect between sends.
                JSONArray queue = cache.optJSONArray(d[10]);
                if (queue == null) {
                    queue = new JSONArray();
                }
                try {
                    queue.put(report);
                    // The last send time defaults to 0. On a first run, for example, the elapsed
                    // time equals the current epoch milliseconds, which exceeds the interval, so
                    // the report is due at once.
                    long lastTime = cn.jiguang.b.a.d_2.b(context, d[8], Long.valueOf(0L)).longValue();
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean due = false;
                    if (currentTimeMillis - lastTime > cn.jiguang.a.b.a_2.a(context)) {
                        cn.jiguang.b.a.d_2.a(context, d[8], Long.valueOf(currentTimeMillis));
                        due = true;
                    }
                    // The flag under d[6] forces a send even when the interval has not passed.
                    if (!due && !cn.jiguang.b.a.d_2.b(context, d[6], Boolean.FALSE).booleanValue()) {
                        // Not yet time to send: keep the report in the cache
                        cache.put(d[10], queue);
                        o_2.a(context, d[23], cache);
                    } else {
                        // The send path calls cn.jiguang.a.b.a_2.b with false, stores the time
                        // again and passes the whole queue to o_2.a. It then writes null under
                        // d[23] and deletes that file if the write fails.
                        cn.jiguang.a.b.a_2.b(context, false);
                        cn.jiguang.b.a.d_2.a(context, d[8], Long.valueOf(System.currentTimeMillis()));
                        o_2.a(context, queue);
                        if (!o_2.a(context, d[23], (JSONObject) null)) {
                            if (!context.deleteFile(d[23])) {
                                d_2.g(d[3], d[25]);
                                return;
                            }
                            d_2.c(d[3], d[16]);
                        } else {
                            d_2.c(d[3], d[26]);
                        }
                    }
                } catch (JSONException ex) {
                    // A failure in the caching or sending step is logged. A failure while building
                    // the report is swallowed by the outer catch.
                    d_2.d(d[3], d[24], ex);
                }
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * When cn.jiguang.e.a_2.b accepts the context with d[27], only l.a() runs; otherwise a()
     * starts n and m.
     */
    public static void g(f_2 instance) {
        Context context = instance.e;
        if (cn.jiguang.e.a_2.b(context, d[27])) {
            instance.l.a();
        } else {
            instance.a();
        }
    }

    public static c_2 h(f_2 instance) {
        return instance.m;
    }


    /**
     * Null-safe access to the info from c_2, used by both f() and the info branch of b().
     */
    private v0.c_2 i() {
        c_2 collector = this.m;
        if (collector != null) {
            return collector.a();
        }
        return null;
    }

    public final void a() {
        this.n.b();
        this.m.a(this.e);
    }

    public final void b() {
        d_2.c(d[3], d[31]);
        try {
            // Four modes are handled: d[34] sends l's records, d[37] sends n's entries, d[17]
            // sends the info as an array, and d[28] runs the deduplicated, cached path in f(). The
            // first three need a non-empty result from cn.jiguang.e.a_2.a before passing it to
            // o_2.a.
            if (this.g) {
                if (this.f.equals(d[34])) {
                    if (cn.jiguang.b.a.d_2.f(this.e)) {
                        JSONObject result = cn.jiguang.e.a_2.a(d[33], this.l.b());
                        if (result != null && result.length() > 0) {
                            o_2.a(this.e, result);
                            d_2.e(d[3], d[32] + result);
                        }
                    }
                } else if (this.f.equals(d[37])) {
                    if (cn.jiguang.b.a.d_2.f(this.e)) {
                        JSONArray entries = this.n.c();
                        JSONObject result = cn.jiguang.e.a_2.a(d[36], entries);
                        if (result != null && result.length() > 0) {
                            o_2.a(this.e, result);
                            d_2.e(d[3], d[30] + result.toString().getBytes().length);
                            d_2.e(d[3], d[32] + result);
                        }
                    }
                } else if (!this.f.equals(d[17])) {
                    if (this.f.equals(d[28])) {
                        f();
                    }
                } else if (cn.jiguang.b.a.d_2.f(this.e)) {
                    JSONObject infoJson = null;
                    v0.c_2 info = i();
                    if (info != null) {
                        infoJson = info.a();
                    }
                    if (infoJson != null && infoJson.length() > 0) {
                        JSONArray infoArray = new JSONArray();
                        infoArray.put(infoJson);
                        JSONObject result = cn.jiguang.e.a_2.a(d[38], infoArray);
                        if (result != null && result.length() > 0) {
                            o_2.a(this.e, result);
                            d_2.e(d[3], d[32] + result);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            d_2.e(d[3], d[35], ex);
        } finally {
            // k is cleared whether the pass succeeded or threw.
            this.k = false;
        }
        Handler handler = this.a;
        if (handler != null) {
            // Pending messages are dropped before the looper quits, and a is cleared so a later
            // a(Context) call does not post to a dead thread.
            handler.removeCallbacksAndMessages(null);
            try {
                this.a.getLooper().quit();
            } catch (Exception ex) {
                d_2.i(d[3], d[29] + ex.getMessage());
            }
            this.a = null;
        }
    }

    private static final String[] d;

    // Decodes the string table with a position-dependent XOR key.
    static {
        String[] decoded = new String[39];
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", ""
        };
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int length = chars.length;
            int pos = 0;
            boolean xorNext = length <= 1;
            while (true) {
                if (xorNext) {
                    int keyPos = pos;
                    while (true) {
                        int r = keyPos % 5;
                        // Each character is XORed with one of five key values, chosen by its index
                        // modulo 5.
                        chars[pos] = (char) (chars[pos] ^ (r != 0 ? r != 1 ? r != 2 ? r != 3 ? 80 : 34 : 68 : 71 : 12));
                        keyPos++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyPos;
                    xorNext = false;
                    continue;
                }
                if (length <= pos) {
                    break;
                }
                xorNext = true;
            }
            // Results are interned. The mode comparisons in b() still use equals, so they match by
            // content.
            decoded[index] = new String(chars).intern();
        }
        d = decoded;
    }
}
