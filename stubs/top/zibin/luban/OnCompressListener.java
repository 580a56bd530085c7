// Stands in for Luban (top.zibin) OnCompressListener, which no registry serves: told on the main thread when a
// run starts, once per image with the resulting file, and on failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
