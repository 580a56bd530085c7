// Stand-in for a JPush/JCore SDK internal (v0.d_2, the handler of f_2's collection thread), which no registry serves.
package v0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jiguang.a.a.b.f_2;

/**
 * Message 1000 runs the collection's report, which also ends the thread.
 */
public class d_2 extends Handler {

    private final f_2 owner;

    public d_2(f_2 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            owner.b();
        }
    }
}
