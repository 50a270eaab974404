/*
 * Helpers for theme files: downloading a theme archive with progress callbacks, unzipping it while
 * refusing entries that resolve outside the target, installing a downloaded APK and deleting file
 * trees. There are also two view helpers, one that collects child views and one that removes
 * layout listeners. Unzip paths pass through createEntryFile and isInsideDir, which both
 * canonicalize against the same base directory string. The download and install code finds its
 * files in the theme directory that ThemeStorageUtils names.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;

import com.cmcm.gl.view.GLView;
import com.cmcm.gl.view.GLViewTreeObserver;
import com.telbenex.base.util.DownloadUtils;
import com.telbenex.base.util.IoUtils;
import com.telbenex.base.util.LogUtils;
import com.telbenex.base.util.ThemeStorageUtils;
import com.telbenex.base.util.UiThreadUtils;
import com.telbenex.launcher.theme.base.userbehavior.UserBehaviorReporter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ThemeFileUtils {
    private static final String TAG = "ThemeUtils";
    private static final int FILE_PROVIDER_MIN_SDK = 24;

    /**
     * Returns the File for path; a plain file at the path is deleted, and a missing path is
     * created along with its parents.
     */
    private static File ensureDirectory(String path) {
        File dir = new File(path);

        if (dir.isFile()) {
            dir.delete();
        } else if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * Downloads synchronously into the theme directory under ThemeStorageUtils' download file
     * name. The callback may be null; otherwise it gets onStart, then progress through
     * DownloadProgressListener, and, unless canceled, a final progress of 100 and onComplete.
     */
    public static void downloadTheme(final Context context, String downloadUrl, final ThemeDownloadCallback callback) {
        if (callback != null) {
            callback.onStart();
        }

        final File dir = ThemeStorageUtils.getDir(
                context, ThemeStorageUtils.getThemeDirName());
        ThemeStorageUtils.ensureStorage();

        final File zipFile = new File(dir, ThemeStorageUtils.getDownloadFileName());

        int result = DownloadUtils.download(downloadUrl, zipFile.getAbsolutePath(),
                new DownloadProgressListener(callback));
        // A result of -1 counts as failure: a retry toast is posted, the zip is deleted if present
        // and event "40" is reported; the completion calls below still run when not canceled.
        if (result == -1) {
            UiThreadUtils.post(new RetryToastRunnable(context));
            if (zipFile != null && zipFile.exists()) {
                deleteFile(zipFile);
            }

            UserBehaviorReporter.report(
                    false, "beautify_theme_detail", "click", "40",
                    "inlet", "2", "context", "1");
        }

        if (callback != null) {
            if (!callback.isCanceled()) {
                callback.onProgress(100);
                callback.onComplete();
            }
        }
    }

    /**
     * 通过递归的方式得到所有的子控件
     */
    public static void collectChildViews(View view, ArrayList viewList) {
        // Depth-first preorder: each child is added before its own descendants, and the starting
        // view itself is never added. Example: a root with children A(containing B) and C yields
        // [A, B, C].
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View childView = group.getChildAt(i);
                viewList.add(childView);
                collectChildViews(childView, viewList);
            }
        }
    }

    public static void removeLayoutListener(GLView view, GLViewTreeObserver.OnGlobalLayoutListener listener) {
        // Chooses between the two listener-removal method names on GLViewTreeObserver by API
        // level, with 16 (JELLY_BEAN) as the cut-off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    public static void deleteFile(File file) {
        deleteRecursive(file, true);
    }

    /**
     * With selfDeleted false the directory itself stays, but its contents are still removed,
     * because each child goes through deleteFile, which always passes true. Example:
     * themes/{a.zip, sub/b} loses a.zip, b and sub and is left empty. A path that is neither a
     * file nor a directory is ignored.
     */
    public static void deleteRecursive(File dir, boolean selfDeleted) {
        if (dir.isFile()) {
            if (selfDeleted) {
                dir.delete();
            }
        } else if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files == null || files.length == 0) {
                if (selfDeleted) {
                    dir.delete();
                }
            } else {
                for (File f : files) {
                    deleteFile(f);
                }
                if (selfDeleted) {
                    dir.delete();
                }
            }
        }
    }

    /**
     * Opens the system package installer on the APK in the theme directory, or returns false
     * without doing anything when that file is absent. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start the intent.
     */
    public static boolean installThemePackage(Context context) {
        File dir = ThemeStorageUtils.getDir(context, ThemeStorageUtils.getThemeDirName());
        File apkFile = new File(dir, ThemeStorageUtils.getApkFileName());
        if (apkFile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= FILE_PROVIDER_MIN_SDK) {
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // addFlags has to come after setFlags, because setFlags replaces every flag and
                // would drop the read grant.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri,
                        "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        return false;
    }

    /**
     * 此方法用来解压zip包
     * 将zip包内的所有文件全部解压到dirPath指定的目录
     *
     * @param filePath 需要解压缩的ZIP文件
     */
    public static boolean unzip(String filePath, String dirPath) {
        // Returns true only if every entry was handled without an exception; on failure the error
        // is logged and files already written stay on disk.
        boolean success = false;
        ZipFile zipFile = null;
        try {
            File dir = ensureDirectory(dirPath);
            String baseDir = dir.getAbsolutePath() + File.separator;
            zipFile = new ZipFile(filePath);
            Enumeration entries = zipFile.entries();
            byte[] buf = new byte[1024];
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // 会把目录作为一个file读出一次，所以只建立目录就可以，之下的文件还会被迭代到。
                if (entry.isDirectory()) {
                    File entryDir = new File(baseDir + entry.getName());
                    // A directory entry that resolves outside the target, such as "../x/", is
                    // skipped without creating anything.
                    if (isInsideDir(baseDir, entryDir)) {
                        entryDir.mkdirs();
                    }
                    continue;
                }
                File file = createEntryFile(baseDir, entry.getName());
                // createEntryFile returns null for an entry whose path leaves the target, so that
                // entry is skipped and the rest still extract.
                if (file == null) {
                    continue;
                }
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = new BufferedOutputStream(new FileOutputStream(file));
                    in = new BufferedInputStream(zipFile.getInputStream(entry));
                    int len = 0;
                    while ((len = in.read(buf, 0, 1024)) != -1) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    out.close();
                } finally {
                    IoUtils.close(in);
                    IoUtils.close(out);
                }
            }

            success = true;
        } catch (Exception e) {
            LogUtils.error(TAG, "Exception", e);
        } finally {
            IoUtils.close(zipFile);
        }

        return success;
    }

    /**
     * Builds the output File from a '/'-separated entry name, re-decoding each segment's
     * ISO-8859-1 bytes as GB2312, then checks that it stays inside baseDir and creates any missing
     * parents. Example: "img/a.png" under /t/ gives /t/img/a.png, and /t/img is created.
     */
    private static File createEntryFile(String baseDir, String orgName) {
        String[] dirs = orgName.split("/");
        File file = new File(baseDir);
        // A name made only of slashes splits into an empty array, and then baseDir itself is
        // returned.
        if (dirs.length >= 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                String subPath = dirs[i];

                // 防止乱码
                try {
                    subPath = new String(subPath.getBytes("8859_1"), "GB2312");
                } catch (UnsupportedEncodingException e) {
                    LogUtils.error(TAG, "Exception", e);
                }
                file = new File(file, subPath);
            }

            File parent = file;

            String filename = dirs[dirs.length - 1];
            // 防止乱码
            try {
                filename = new String(filename.getBytes("8859_1"), "GB2312");
            } catch (UnsupportedEncodingException e) {
                LogUtils.error(TAG, "Exception", e);
            }

            file = new File(parent, filename);
            // The check runs before any directory is made, so an entry that escapes leaves nothing
            // on disk.
            if (!isInsideDir(baseDir, file)) {
                return null;
            }

            if (!parent.exists()) {
                parent.mkdirs();
            }
        }
        return file;
    }

    /**
     * Compares canonical paths, so ".." segments are resolved first, and the prefix ending in a
     * separator keeps a sibling like /data/themes2 from passing for /data/themes. Example: base
     * /data/themes with entry ../other resolves to /data/other, which fails both tests. An
     * IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, File file) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.equals(base) || path.startsWith(prefix);
        } catch (IOException e) {
            LogUtils.error(TAG, "Exception", e);
            return false;
        }
    }
}
