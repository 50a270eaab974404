/*
 * Streams an HTTP response body to a file in 8 KB chunks. Before each write it asks the listener
 * whether to cancel, and it reports whole-number percents only when they change. Every exit path,
 * whether success, early return or IOException, closes both streams and disconnects in the finally
 * block.
 */
package com.telbenex.base.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtils {

    /**
     * Told the progress of a download; a cancelled listener stops it.
     */
    public interface ProgressListener {
        void onProgress(int percent);

        boolean isCanceled();
    }

    /**
     * Downloads url into the file at destPath, telling the listener the progress in percent.
     * Returns the number of bytes written, or -1 on failure or cancel.
     */
    public static int download(String url, String destPath, ProgressListener listener) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        File file = new File(destPath);
        // destPath must have a parent folder, which is created here, outside the try and before
        // any network work.
        file.getParentFile().mkdirs();
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200, redirects included, fails without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            // getContentLength gives -1 when the server sends no length; progress then stays at 0.
            int total = connection.getContentLength();
            int written = 0;
            int lastPercent = -1;
            byte[] buf = new byte[8192];
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            int len;
            while ((len = in.read(buf)) != -1) {
                // A cancel seen here returns -1 but leaves the bytes written so far in the file.
                if (listener != null && listener.isCanceled()) {
                    return -1;
                }
                out.write(buf, 0, len);
                written += len;
                // The product is computed in long so large files can't overflow int: 4096 of 8192
                // bytes gives 409600 / 8192 = 50.
                int percent = total > 0 ? (int) (written * 100L / total) : 0;
                // Reporting only on change means at most one call per distinct percent, however
                // many chunks arrive.
                if (listener != null && percent != lastPercent) {
                    lastPercent = percent;
                    listener.onProgress(percent);
                }
            }
            return written;
        } catch (IOException e) {
            return -1;
        } finally {
            IoUtils.close(in);
            IoUtils.close(out);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
