// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AbortableFuture;

import java.io.File;

/** The file store: keeps a copy of a file and gives back its url. */
public interface NosService {
    AbortableFuture<String> upload(File file, String mimeType);
}
