package com.belsalin.lshm.modules.catweb;

import android.content.Context;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Saves a blob: URL of a web page to a file. getBase64StringFromBlobUrl gives the script that
 * reads the blob in the page and hands it, base64 encoded, to getBase64FromBlobData of this object
 * (added to the WebView under the name "Android"), which writes the file and reports it.
 */
public class DownloadBlobFileJSInterface {

    private static final Set<String> sPendingPaths = Collections.synchronizedSet(new HashSet<String>());

    private final Context mContext;
    private OnDownloadListener mDownloadListener;

    public DownloadBlobFileJSInterface(Context context) {
        this.mContext = context;
    }

    public void setDownloadFileSuccessListener(OnDownloadListener listener) {
        this.mDownloadListener = listener;
    }

    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data, String filePath) {
        if (filePath == null || !sPendingPaths.remove(filePath)) {
            return;
        }
        String data = base64Data;
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(Base64.decode(data, Base64.DEFAULT));
            fos.flush();
        } catch (IOException | IllegalArgumentException e) {
            if (mDownloadListener != null) {
                mDownloadListener.onDownloadFailed(e instanceof IOException ? (IOException) e : new IOException(e));
            }
            return;
        }
        if (mDownloadListener != null) {
            mDownloadListener.onDownloadSuccess(file);
        }
    }

    /**
     * The script to run in the page that owns blobUrl; the file is written to filePath.
     */
    public static String getBase64StringFromBlobUrl(String blobUrl, String filePath) {
        if (blobUrl.startsWith("blob")) {
            sPendingPaths.add(filePath);
            return "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '" + blobUrl + "', true);" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobFile = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobFile);" +
                    "        reader.onloadend = function() {" +
                    "            Android.getBase64FromBlobData(reader.result, '" + filePath + "');" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();";
        }
        return "javascript: console.log('It is not a Blob URL');";
    }
}
