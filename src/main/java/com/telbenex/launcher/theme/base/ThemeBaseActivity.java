/*
 * Drives a theme package's detail screen on top of a GL-rendered view tree. onCreate probes
 * installed apps for the theme manager service, records the chosen package and service class in
 * shared fields, and checks its version against a minimum. When the theme can apply, it binds to
 * that service straight away. Subclasses supply layout hooks, the theme package and the download
 * and market URLs. A one-time quit dialog routes to the store, a personalization screen or a theme
 * list, while helpers handle install, download, sharing and behavior reports; once initTargetData
 * sets isLoaded, clicks and back presses are ignored.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.gl.app.GLActivity;
import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.widget.GLFrameLayout;
import com.telbenex.base.util.AppUtils;
import com.telbenex.base.util.IoUtils;
import com.telbenex.base.util.StorageUtils;
import com.telbenex.launcher.cmbase.utils.LauncherUtils;
import com.telbenex.launcher.cmbase.utils.UiHelper;
import com.telbenex.launcher.theme.base.userbehavior.UserBehaviorReporter;
import com.telbenex.launcher.theme.base.view.GuideDialog;
import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.telbenex.launcher.theme.base.view.ThemeDialog;
import com.telbenex.launcher.theme.base.view.share.ShareIntentBuilder;
import com.telbenex.launcher.theme.base.view.share.ShareLauncher;
import com.telbenex.launcher.theme.service.ThemeInfo;
import com.resource.engine.core.init.ResourceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Subclasses must implement the abstract hooks; onCreate calls initView before the root layout is
 * inflated and onActivityReady after themeDetail and container are found.
 */
public abstract class ThemeBaseActivity extends GLActivity
        implements View.OnClickListener {

    public static final String LAUNCHER_PACKAGE = "com.telbenex.launcher";
    private static final boolean DEBUG_FLAG = false;
    private static final String TAG = "ThemeBaseActivity";

    /**
     * The theme's theme_id string resource is appended to this store details URL by
     * getThemeStoreUrl.
     */
    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.telbenex.launcher&referrer=utm_source%3D";
    private static final String APK_URL = "https://downloads.launcher.example/launcher/apk/launcher-10033.apk";
    /**
     * Used as the minimum service-provider version when this package's manifest meta-data has no
     * MIN_LAUNCHER_VERCODE entry.
     */
    private static final int MIN_LAUNCHER_VERCODE_DEFAULT = 32203;

    private static final String SHARE_LINK_URL = "https://share.launcher.example/theme";
    private static final String FROM_CML_EXTRA = "from_cml";
    private static final String FROM_CML_THEME_EXTRA = "from_cml_theme";
    private static final String THEME_MOVE_TO_DEFAULT_EXTRA = "Theme_moveToDefault";
    public static final String GAID_INFO_KEY = "key_gaid_info";
    static final String GAID_ENABLE_KEY = "key_gaid_enable";
    static final String GAID_STAMP_KEY = "key_gaid_stamp";
    private static final String THEME_INFO_URL = "http://api.launcher.example/Theme/getUrlByPackage?package=";
    private static final String IBD_SAMSUNG_PACKAGE = "ibd_apk_samsung";
    private static final String IBD_OPERA_PACKAGE = "ibd_apk_opera";
    private static final String SHARE_IMG_URL_PREF = "pref_share_img_url";
    private static final String PREF_LAUNCHED_KEY = "pref_launched";
    private static final String LOCKER_PACKAGE = "com.cmcm.locker";
    private static final int DEFAULT_LEVEL = 1;
    private static final String SERVICE_ACTION = "android.service.theme.ManagerService";
    private static final String THEME_SERVICE_CLASS = "com.telbenex.theme.core.ThemeManagerService";
    private static final long ONE_MINUTE_MILLIS = 60 * 1000L;
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final int INITIAL_STATE = 0;
    private static final int VALUE_TWO = 2;

    /**
     * Created with this activity, so the handler can call back into the instance that owns it.
     */
    Handler handler = new ThemeSetHandler(this);
    String themeTitle;
    /**
     * Starts empty so that getThemeInstallState reports UnInstall until a matching service
     * provider is found; applyTheme, openPersonalization, moveToDefaultTheme and
     * isLauncherVersionAtLeast all read it afterwards.
     */
    String targetPackage = "";
    private String serviceClassName;
    /**
     * Set by initTargetData; while true, onClick and onBackPressed return at once.
     */
    boolean isLoaded;
    /**
     * Cleared after the quit dialog is shown once, so the next back press leaves the screen
     * directly.
     */
    boolean canShowDialog = true;
    /**
     * When true and the service provider is not installed, the quit dialog shows the retain text
     * and the positive button opens the market instead of personalization.
     */
    public boolean retainOnQuit;

    protected GLFrameLayout rootView;
    protected GLEngine glEngine;
    protected ThemeDetail themeDetail;
    private GLFrameLayout container;

    private ThemeDialog dialog;
    private ShareView shareView;
    public Uri shareUri;
    private PackageReceiver packageReceiver;
    private DownloadTask downloadTask;
    Timer timeoutTimer;
    ThemeServiceConnection serviceConnection = new ThemeServiceConnection(this);
    private boolean serviceBound;
    ThemeInfo themeInfo;
    private List pendingItems;

    private boolean fromCml = false;
    private boolean fromCmlTheme = false;

    /**
     * Cached by isVideoTheme on its first call and never recomputed.
     */
    private ThemeKind themeType = ThemeKind.UNKNOWN;

    /**
     * Defaults stand until initScreenSize runs in onCreate; static, so the latest activity's
     * measurement is what every caller sees.
     */
    private static int shortSide = 480;
    private static int longSide = 800;
    public static int getScreenLongSide() {
        return longSide;
    }
    public static int getScreenShortSide() { return shortSide; }
    /**
     * Static copies set in onCreate so other classes can read the current theme package and market
     * template without an activity reference.
     */
    private static String themePackage = null;
    private static String marketUrl = null;

    public static String getCurrentThemePackage() {
        return themePackage;
    }

    public static String getCurrentMarketUrl() {
        return marketUrl;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract Drawable getThemeBackground();

    protected abstract void onActivityReady();

    protected abstract String getThemePackage();

    protected abstract boolean isInstallFlowEnabled();

    protected abstract String getDownloadUrl();

    protected abstract String getMarketUrlTemplate();

    protected abstract List getPreviewList();

    public boolean hasShareView() {
        return shareView != null;
    }

    /**
     * True for both CanApply and NeedUpdate, because only UnInstall counts as not installed.
     */
    public boolean isThemeInstalled() {
        return getThemeInstallState() != ThemeStatus.UnInstall;
    }

    /**
     * Resolves every service answering the theme manager action and picks a provider, then checks
     * its version. If the launcher package is among them it wins at once and the fixed service
     * class is used; otherwise the last non-empty match in the list is kept. Example: an installed
     * provider with versionCode 32000 against the default minimum of 32203 gives NeedUpdate, while
     * 32203 or above gives CanApply.
     */
    final ThemeStatus getThemeInstallState() {
        PackageManager pm = getPackageManager();
        if (pm == null) {
            return ThemeStatus.UnInstall;
        }

        // Query failures are caught and leave services null, which falls through to the
        // targetPackage check.
        Intent intent = new Intent(SERVICE_ACTION);
        List<ResolveInfo> services = null;
        try {
            services = getPackageManager().queryIntentServices(intent, PackageManager.GET_SERVICES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (services != null) {
            for (ResolveInfo info : services) {
                if (info != null && info.serviceInfo != null) {
                    String name = info.serviceInfo.packageName;
                    if (!TextUtils.isEmpty(name)) {
                        // The break stops later providers from replacing the launcher choice.
                        if (LAUNCHER_PACKAGE.equals(name)) {
                            targetPackage = LAUNCHER_PACKAGE;
                            serviceClassName = THEME_SERVICE_CLASS;
                            break;
                        }

                        targetPackage = name;
                        serviceClassName = info.serviceInfo.name;
                    }
                }

            }
        }

        // targetPackage is a field and is not cleared here, so a provider found in an earlier call
        // is still checked even if this query found none.
        if (!TextUtils.isEmpty(targetPackage)) {
            PackageInfo info = null;
            try {
                info = pm.getPackageInfo(targetPackage, 0);
            } catch (Exception e) {
            }

            if (info != null) {
                // This reads this package's own meta-data, not the provider's, so each theme
                // package can require its own minimum.
                int minVersion = MIN_LAUNCHER_VERCODE_DEFAULT;
                try {
                    ApplicationInfo ai = pm.getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
                    if (ai.metaData.containsKey("MIN_LAUNCHER_VERCODE")) {
                        minVersion = ai.metaData.getInt("MIN_LAUNCHER_VERCODE");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if (info.versionCode < minVersion) {
                    return ThemeStatus.NeedUpdate;
                }
                return ThemeStatus.CanApply;
            }
        }

        return ThemeStatus.UnInstall;
    }

    /**
     * Requests the advertising id again when the stored value is empty or its timestamp is more
     * than a day away in either direction. Example: a first run has stamp 0, so the difference is
     * far beyond one day and the load always starts.
     */
    private void requestGaidIfNeeded() {
        String gaid = PreferenceManager.getDefaultSharedPreferences(this).getString(GAID_INFO_KEY,
                "");
        long lastStamp = PreferenceManager.getDefaultSharedPreferences(this).getLong(
                GAID_STAMP_KEY, 0);
        if (Math.abs(System.currentTimeMillis() - lastStamp) > ONE_DAY_MILLIS
                || TextUtils.isEmpty(gaid)) {
            loadAd(new GaidCallback(this));
        }
    }

    /**
     * Removes the overlay and drops the reference so that hasShareView and onBackPressed see it as
     * closed.
     */
    private void removeShareView() {
        container.removeView(shareView);
        shareView = null;
    }

    private void cancelDownloadTask() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    /**
     * Dismiss errors are swallowed so finishing the activity goes on even if the dialog's window
     * is already gone.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialise the resource helper
        ResourceHelper.init(getResources());

        // init default screen size
        initScreenSize(this);

        // create the GL engine
        glEngine = GLEngine.create(getApplicationContext(), false);

        // Stored in statics before any view work, so static readers have values as soon as the
        // activity is created.
        themePackage = getThemePackage();

        marketUrl = getMarketUrlTemplate();

        // fromCml suppresses moveToDefaultTheme; fromCmlTheme suppresses the quit dialog and sets
        // the inlet value in the open report.
        Intent intent = getIntent();
        fromCml = intent.getBooleanExtra(FROM_CML_EXTRA, false);
        fromCmlTheme = intent.getBooleanExtra(FROM_CML_THEME_EXTRA, false);

        // Computed before the views so targetPackage and serviceClassName are ready when
        // applyTheme binds below.
        ThemeStatus status = getThemeInstallState();

        setFullScreen(true);

        initView();

        com.cmcm.gl.view.LayoutInflater inflater = com.cmcm.gl.view.LayoutInflater.from(this);


        // The GL layout inflater builds a GL view tree that the engine renders through its own
        // content view, which becomes the activity's content.
        rootView = (GLFrameLayout)inflater.inflate(R.layout.theme_main_activity, null);
        glEngine.setRootView(rootView);
        setContentView(glEngine.getContentView());


        themeDetail = (ThemeDetail) rootView.findViewById(R.id.theme_detail);

        container = (GLFrameLayout) rootView.findViewById(R.id.container);

        // Runs before themeDetail gets its mode, callback and status, so subclass code here sees
        // an unconfigured detail view.
        onActivityReady();

        themeDetail.setFullMode(true);
        themeDetail.setCallback(new ThemeButtonClickListener(this));
        themeDetail.setStatus(status);
        themeDetail.setBlurBackground(getBlurWallpaper());

        // Binds to the provider's service only when it is installed at the required version;
        // NeedUpdate and UnInstall wait for user action.
        if (status == ThemeStatus.CanApply) {
            applyTheme();
        }

        // Watches package add and remove broadcasts for the whole activity lifetime; onDestroy
        // unregisters it.
        packageReceiver = new PackageReceiver(this);
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");
        registerReceiver(packageReceiver, packageFilter);

        // track open
        boolean launchedBefore = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                PREF_LAUNCHED_KEY, false);
        // launchedBefore was read before the flag is written, so the first open still reports as a
        // first launch.
        if (!launchedBefore) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean(PREF_LAUNCHED_KEY, true).apply();
        }
        reportOpenEvent(status, launchedBefore);

        requestGaidIfNeeded();
    }

    private void reportOpenEvent(ThemeStatus status, boolean launchedBefore) {
        UserBehaviorReporter.report(
                false,
                "beautify_theme_detail",
                "click",
                "0",
                "inlet",
                "2",
                "context",
                "1");

        // Sends the generic detail click, then the open event (status encoded as 0 for UnInstall,
        // 2 for NeedUpdate, 1 for CanApply), then the source event.
        boolean lockerInstalled = isLockerInstalled();
        // report beautify
        String cmInstalled = status == ThemeStatus.UnInstall ? "0"
                : status == ThemeStatus.NeedUpdate ? "2"
                        : "1";

        UserBehaviorReporter.report(
                true,
                "beautify_theme_open",
                "action",
                launchedBefore ? "2" : "1",
                "inlet",
                fromCmlTheme ? "1" : "2",
                "cmlinstalled",
                cmInstalled,
                "lockerinstalled",
                lockerInstalled ? "1" : "0",
                "context",
                "1",
                "hdinstalled",
                "0",
                "bigtheme",
                "");

        // report source
        UserBehaviorReporter.report(
                true,
                "beautify_theme_source",
                "source",
                "0");
    }

    /**
     * Counts the locker as installed when any activity resolves for an intent limited to its
     * package; query errors count as not installed.
     */
    private boolean isLockerInstalled() {
        if (getPackageManager() == null) {
            return false;
        }

        Intent intent = new Intent();
        intent.setPackage(LOCKER_PACKAGE);
        try {
            List<ResolveInfo> resolveinfoList = getPackageManager().queryIntentActivities(intent,
                    PackageManager.GET_ACTIVITIES);
            if (resolveinfoList != null && resolveinfoList.size() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Stores the display's smaller and larger sides whatever the orientation. Example: a landscape
     * 1920x1080 display gives shortSide 1080 and longSide 1920, the same as in portrait.
     */
    public static void initScreenSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            shortSide = dm.heightPixels;
            longSide = dm.widthPixels;
        } else {
            shortSide = dm.widthPixels;
            longSide = dm.heightPixels;
        }
    }

    /**
     * Releases in the reverse of what onCreate set up: service binding, detail resources, package
     * receiver, then the detail view itself.
     */
    @Override
    protected void onDestroy() {
        // Unbinds through the application context because applyTheme bound through it, and only
        // when at least one bind succeeded.
        if (serviceBound) {
            getApplicationContext().unbindService(serviceConnection);
        }

        if (themeDetail != null) {
            themeDetail.release();
        }

        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
        }

        if (themeDetail != null) {
            themeDetail.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (themeDetail != null) {
            themeDetail.onPause();
        }
    }

    /**
     * The detail view resumes before super.onResume, the mirror of onPause, where it pauses after
     * super.
     */
    @Override
    protected void onResume() {
        if (themeDetail != null) {
            themeDetail.onResume();
        }
        super.onResume();
    }

    /**
     * Layout flags let content extend under the system bars in both modes; only the fullscreen
     * flag pair changes with the argument.
     */
    public void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void openThemeListPage() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://themes.launcher.example/themelist/?f=themequit"));

        try {
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Opens a fixed activity class inside the chosen provider package; any launch failure, such as
     * an empty targetPackage, is swallowed.
     */
    private void openPersonalization() {
        Intent prefIntent = new Intent();
        prefIntent.setClassName(targetPackage, "com.telbenex.launcher.wallpaper.PersonalizationActivity");
        prefIntent.putExtra("target", 2);
        prefIntent.putExtra("TARGET_PAGE", 1);
        prefIntent.putExtra("inlet", "22");

        try {
            startActivity(prefIntent);
        } catch (Exception e) {
        }
    }

    public boolean isFromCmlTheme() {
        return fromCmlTheme;
    }

    /**
     * Decides once from resources: a raw resource named video means a video theme, anything else
     * is treated as a Unity 3D theme.
     */
    public boolean isVideoTheme() {
        if (themeType == ThemeKind.UNKNOWN) {
            if (getResources().getIdentifier("video", "raw", getPackageName()) > 0) {
                themeType = ThemeKind.VIDEO;
            } else {
                themeType = ThemeKind.UNITY_3D;
            }
        }
        return themeType == ThemeKind.VIDEO;
    }

    /**
     * Handles the quit dialog's three buttons, each reporting a click code that depends on whether
     * the retain prompt was shown.
     */
    @Override
    public void onClick(View v) {
        if (isLoaded) {
            return;
        }

        int id = v.getId();
        // Negative button: leave for the home screen of the provider, then finish.
        if (id == R.id.btn_negative) {
            boolean isUninstall = getThemeInstallState() == ThemeStatus.UnInstall;
            String clickValue = (retainOnQuit && isUninstall) ? "24"
                    : "29";
            UserBehaviorReporter.report(
                    false,
                    "beautify_theme_detail",
                    "click",
                    clickValue,
                    "inlet",
                    "2",
                    "context",
                    "1");
            dismissDialog();
            moveToDefaultTheme();
            finish();
        } else if (id == R.id.btn_positive) {
            // Positive button: not installed with retain on goes to the market; installed at any
            // version goes to personalization; the only remaining case is not installed without
            // retain, which opens the theme list page.
            ThemeStatus status = getThemeInstallState();
            boolean isUninstall = status == ThemeStatus.UnInstall;
            String clickValue;
            if (retainOnQuit && isUninstall) {
                clickValue = "23";
                openInMarket(this, getDownloadUrl(), isUninstall);
            } else if (status == ThemeStatus.CanApply || status == ThemeStatus.NeedUpdate) {
                clickValue = "28";
                openPersonalization();
            } else {
                clickValue = "28";
                openThemeListPage();
            }

            UserBehaviorReporter.report(
                    false,
                    "beautify_theme_detail",
                    "click",
                    clickValue,
                    "inlet",
                    "2",
                    "context",
                    "1");
            dismissDialog();
            finish();
        } else if(id == R.id.dialog_iv_close){
            dismissDialog();
            boolean isUninstall = getThemeInstallState() == ThemeStatus.UnInstall;
            String clickValue = (retainOnQuit && isUninstall) ? "25"
                    : "30";
            UserBehaviorReporter.report(
                    false,
                    "beautify_theme_detail",
                    "click",
                    clickValue,
                    "inlet",
                    "2",
                    "context",
                    "1");
        }
    }

    /**
     * Back goes through up to three steps: close an open share view first; show the quit dialog
     * once unless launched from the theme entry; otherwise report and leave for the home screen.
     */
    @Override
    public void onBackPressed() {
        if (isLoaded) {
            return;
        }

        if (shareView != null) {
            removeShareView();
            return;
        }

        // The back report's first argument is 1 when installed, else 2; its second is 1 when the
        // dialog is shown and 3 when leaving directly.
        if (canShowDialog && !fromCmlTheme) {
            reportBackClick(isThemeInstalled() ? "1" : "2", "1");
            String quitReportValue;
            final Drawable bg = getResources().getDrawable(R.drawable.theme_quit_dialog_img);
            dialog = new ThemeDialog(this);
            dialog.setContentView(R.layout.custom_alert_dialog);
            TextView title = (TextView) dialog.findViewById(R.id.title_text);
            Button positiveButton = (Button)dialog.findViewById(R.id.btn_positive);
            ImageView dialogCloseIv = (ImageView)dialog.findViewById(R.id.dialog_iv_close);
            dialogCloseIv.setOnClickListener(this);

            // Install state is read again here because packages may have changed since onCreate.
            boolean uninstall = getThemeInstallState() == ThemeStatus.UnInstall;

            if(title != null && positiveButton != null) {
                if(retainOnQuit && uninstall) {
                    title.setText(R.string.quit_retain);
                    quitReportValue = "22";
                } else {
                    title.setText(R.string.dialog_text);
                    quitReportValue = "27";
                }
            } else {
                quitReportValue = "27";
            }

            // Passed to the key listener so back presses on the dialog can tell which prompt is
            // showing.
            final boolean retainPrompt = retainOnQuit && uninstall;
            dialog.setCanceledOnTouchOutside(false);

            dialog.findViewById(R.id.btn_negative).setOnClickListener(this);
            dialog.findViewById(R.id.btn_positive).setOnClickListener(this);
            dialog.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
            dialog.setOnKeyListener(new BackKeyListener(this,retainPrompt));

            //calculate the image size depending on it's width&height
            int bgWidth = bg.getIntrinsicWidth();
            int bgHeight = bg.getIntrinsicHeight();
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            // The dialog is 90% of screen width and the header keeps the image's aspect ratio.
            // Example: a 600x300 image on a 1080-pixel-wide screen gives outerWidth 972 and
            // scaledHeight 300*972/600 = 486.
            int outerWidth = (int) (dm.widthPixels * 0.9f);
            // Multiplying before dividing keeps integer precision; a zero intrinsic width would
            // throw here.
            int scaledHeight = bgHeight * outerWidth / bgWidth;

            //resize dialog width with 0.9 scale
            View content = dialog.findViewById(R.id.dialog_content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            lp.width = outerWidth;
            content.setLayoutParams(lp);

            View headerLayout = dialog.findViewById(R.id.header_layout);
            ViewGroup.LayoutParams bgParams = headerLayout.getLayoutParams();
            bgParams.width = outerWidth;
            bgParams.height = scaledHeight;
            headerLayout.setLayoutParams(bgParams);

            dialog.show();

            UserBehaviorReporter.report(
                    false,
                    "beautify_theme_detail",
                    "click",
                    quitReportValue,
                    "inlet",
                    "2",
                    "context",
                    "1");

            // Cleared only after the dialog is shown, so a later back press takes the direct-exit
            // branch.
            canShowDialog = false;
        } else {
            reportBackClick(isThemeInstalled() ? "1" : "2", "3");
            moveToDefaultTheme();
            finish();
        }
    }

    /**
     * Converts density-independent pixels to pixels, rounding half up. Example: 15 dip at density
     * 1.5 gives 22.5 + 0.5 = 23 px.
     */
    public static int dipToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private File getPreviewImageFile() {
        return new File(StorageUtils.getCacheDir(this), getPackageName() + ".preview.jpg");
    }

    /**
     * 获取对应的商店地址
     * @param context 当前主题的上下文
     */
    public static String getThemeStoreUrl(Context context) {
        // Looks up theme_id in the given context's own package; if it is absent the id is 0 and
        // getString throws.
        int themeStrId = context.getResources().getIdentifier("theme_id", "string", context.getPackageName());
        return PLAY_STORE_URL + context.getResources().getString(themeStrId);
    }

    /**
     * Builds the share intent with the local image path, and the message text ends with the share
     * link.
     */
    private void shareTheme(String localFile) {
        final Intent shareIntent = ShareIntentBuilder.build(null,
                localFile,
                getString(R.string.share_title),
                getString(R.string.share_theme_msg) + SHARE_LINK_URL,
                null);
        ShareLauncher shareLauncher = new ShareLauncher(this, shareIntent, null);
        shareLauncher.start(ThemeBaseActivity.this);
    }

    /**
     * False when the provider is missing or any lookup fails, so callers can treat false as
     * unsupported.
     */
    private boolean isLauncherVersionAtLeast(int vercode) {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(targetPackage, 0);
            return info.versionCode >= vercode;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns false only when no activity can handle the URL; other launch errors still propagate.
     */
    private boolean openUrlInBrowser(Context context, String urlStr) {
        boolean ret = true;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(urlStr));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ret = false;
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Tries the store app first and reports success with code 8 when not installed, else 6. If
     * launching fails and the market package is installed, it falls back to installing the theme
     * package and returns that result. Otherwise it starts downloading the APK and still returns
     * true. Null context or URL returns false with no report.
     */
    final boolean openInMarket(Context context, String url, boolean isUninstall) {
        if (context == null || url == null) {
            return false;
        }

        boolean result = true;
        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to the store package makes the launch fail rather than open a
        // browser when the store is absent.
        goToMarket.setPackage("com.android.vending");
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(goToMarket);
            UserBehaviorReporter.report(
                    false,
                    "beautify_theme_detail",
                    "click",
                    isUninstall ? "8"
                            : "6",
                    "inlet",
                    "2",
                    "context",
                    "1");
        } catch (Exception e) {
            if (AppUtils.isInstalled(this, AppUtils.getMarketPackage())) {
                result = ThemeFileUtils.installThemePackage(this);
                UserBehaviorReporter.report(
                        false,
                        "beautify_theme_detail",
                        "click",
                        "12",
                        "inlet",
                        "2",
                        "context",
                        "1");
            } else {
                // The system property launcher.apk.url overrides the built-in APK address when
                // set.
                startDownload(System.getProperty("launcher.apk.url", APK_URL));
                UserBehaviorReporter.report(
                        false,
                        "beautify_theme_detail",
                        "click",
                        "11",
                        "inlet",
                        "2",
                        "context",
                        "1");
            }
        }
        return result;
    }

    /**
     * Only one download runs at a time: the previous task is cancelled before a new one starts on
     * a plain background thread.
     */
    public void startDownload(String url) {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        downloadTask = new DownloadTask(this, url);
        new Thread(downloadTask).start();
    }

    /**
     * Blocking HTTP GET that streams the body into the file, so it must not run on the main
     * thread. Returns true only after a 200 response has been fully copied; any other status or
     * exception gives false, and both streams are closed quietly in the finally block.
     */
    public static boolean downloadFile(String url, File file) {
        boolean ret = false;
        // Creates missing parent directories only when the target file does not yet exist.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            HttpGet httpRequest = new HttpGet(url);
            HttpClient httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(httpRequest);
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                return false;
            }
            is = response.getEntity().getContent();
            fos = new FileOutputStream(file);
            // Copies in 1028-byte chunks until read returns -1 at end of stream.
            byte[] data = new byte[1028];
            int len = 0;
            while ((len = is.read(data)) != -1) {
                fos.write(data, 0, len);
            }
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ioe1) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe1) {
                }
            }
        }

        return ret;
    }

    /************************** Share ************************/
    private String fetchShareImageUrl() {
        // Blocking request for the theme's info JSON keyed by this package name; returns its
        // image_url, or null on a failed request, bad JSON or a missing key.
        String imgUrl = null;
        String infoUrl = THEME_INFO_URL + getPackageName();
        String contentStr = IoUtils.httpGet(infoUrl);
        if (contentStr != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(contentStr);
                imgUrl = json.getString("image_url");
            } catch (Exception e) {
            }
        }
        return imgUrl;
    }

    /**
     * Returns true only when an image URL is known and matches the given one. The known URL comes
     * from preferences or, on first use, from the network; it is saved with commit so it is
     * written before this returns. In every other case it makes sure the local preview file exists
     * and returns false. The network fetch runs on the calling thread.
     */
    private boolean prepareShareImage(String imgUrl) {
        boolean cached = false;
        String storeImgUrl = PreferenceManager.getDefaultSharedPreferences(this).getString(
                SHARE_IMG_URL_PREF, null);
        if (storeImgUrl == null) {
            storeImgUrl = fetchShareImageUrl();
            if (storeImgUrl != null) {
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putString(SHARE_IMG_URL_PREF, storeImgUrl).commit();
            }
        }

        // check the image url
        if (storeImgUrl == null || !isSameContent(imgUrl, storeImgUrl)) {
            // An existing preview file is kept as is, so it is written at most once per cache
            // lifetime.
            File imgFile = getPreviewImageFile();
            if (!imgFile.exists()) {
                saveLauncherPreview(imgFile);
            }
        } else {
            cached = true;
        }
        return cached;
    }

    /**
     * Copies the launcher_preview1 drawable's raw bytes to the file; nothing is written if the
     * theme has no such drawable.
     */
    private void saveLauncherPreview(File file) {
        int drawableId = getResources().getIdentifier("launcher_preview1", "drawable", getPackageName());
        if (drawableId > 0) {
            InputStream is = getResources().openRawResource(drawableId);
            IoUtils.writeStream(file.getAbsolutePath(), is);
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Equal only when the helper compare returns 0 for the two URLs.
     */
    private boolean isSameContent(String imgUrl, String storedUrl) {
        return IoUtils.compare(storedUrl, imgUrl) == 0;
    }

    /**
     * Sends the user to the provider's home activity with an extra telling it to switch back to
     * its default theme; skipped when opened from the entry flagged by fromCml, and launch errors
     * are swallowed.
     */
    final void moveToDefaultTheme() {
        if (fromCml) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra(THEME_MOVE_TO_DEFAULT_EXTRA, "");

        try {
            // Limiting the home intent to targetPackage keeps the chooser from picking another
            // home app.
            intent.setPackage(targetPackage);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Reports the prompt (7 when not installed, 5 when an update is needed) and shows a guide
     * dialog whose button says install or update to match.
     */
    void showInstallDialog(final boolean isUninstall) {
        UserBehaviorReporter.report(
                false,
                "beautify_theme_detail",
                "click",
                isUninstall ? "7"
                        : "5",
                "inlet",
                "2",
                "context",
                "1");
        final GuideDialog guideDialog = new GuideDialog(this);

        GuideClickListener listener = new GuideClickListener(this, isUninstall,guideDialog);

        View installView;
        // Any failure while building the content is swallowed, and the dialog is still shown,
        // possibly without its custom view.
        try {
            installView = LayoutInflater.from(this).inflate(
                    R.layout.launcher_guide_install_layout,
                    null);

            TextView titleTv = (TextView) installView.findViewById(R.id.guide_word_title);
            titleTv.getPaint().setFakeBoldText(true);

            int msgResId = isUninstall ? R.string.laucher_guide_uninstall_word
                    : R.string.laucher_guide_content_word;
            String msg = getString(msgResId);
            // remove line breaks from the message
            try {
                // Strips every newline so the message shows as one paragraph.
                Pattern pattern = Pattern.compile("\n");
                Matcher matcher = pattern.matcher(msg);
                msg = matcher.replaceAll("");
            }catch (Exception e){}

            TextView msgTv = (TextView) installView.findViewById(R.id.guide_word_content);
            msgTv.setText(msg);

            int button1StrId = isUninstall ? R.string.launcher_guide_install
                    : R.string.theme_detail_btn_update;
            guideDialog.setButton(installView, button1StrId, DialogInterface.BUTTON_POSITIVE, listener, null);
        } catch (Throwable e) {
        }

        guideDialog.show();
    }

    /**
     * Starts loading the theme content: resets the detail view and sets isLoaded, which from then
     * on blocks dialog clicks and back presses.
     */
    void initTargetData() {
        if (themeDetail != null) {
            themeDetail.release();
            themeDetail.reset();
        }
        isLoaded = true;
        // Ad configuration loads only on a first run or when the provider is not the default home
        // app.
        if (LauncherUtils.isFirstRun(this)
                || !LauncherUtils.isDefaultHome(this)) {
            loadAdConfig();
        }

        startDownloadWithTimeout(getThemePackage());
    }

    public Drawable getBlurWallpaper() {
        int blurId = getResources().getIdentifier("blur_wallpaper", "drawable", getPackageName());
        return (blurId == 0 ? null : getResources().getDrawable(blurId));
    }

    private void loadAdConfig() {
        UiHelper.post(6, new AdConfigLoader(this));
    }

    private void loadAd(AdLoadCallback callback){
        UiHelper.post(6, new AdLoadTask(this, callback));
    }

    /**
     * Reports the start, arms a one-minute timer whose task runs if loading has not finished, then
     * starts the async theme download with a progress callback.
     */
    private void startDownloadWithTimeout(String packageName) {
        UserBehaviorReporter.report(
                false,
                "beautify_theme_detail",
                "click",
                "2",
                "inlet",
                "2",
                "context",
                "1");

        // start timeout timer
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new PollTimerTask(this), ONE_MINUTE_MILLIS);

        ThemeProgressCallback callback = new ThemeProgressCallback(this);
        new ThemeDownloadTask(this, packageName, callback).execute();
    }

    /**
     * Needs targetPackage and serviceClassName set by getThemeInstallState; binds with auto-create
     * so the service starts if it is not running.
     */
    boolean applyTheme() {
        Intent service = new Intent(SERVICE_ACTION);
        service.setClassName(targetPackage, serviceClassName);
        boolean bound = getApplicationContext().bindService(
                service,
                serviceConnection,
                Context.BIND_AUTO_CREATE);
        // OR-ing keeps serviceBound true after any successful bind, so a later failed bind cannot
        // skip the unbind in onDestroy.
        serviceBound |= bound;
        return bound;
    }

    /**
     * Reports a back press with the install flag and the exit mode chosen by onBackPressed.
     */
    final void reportBackClick(String cminstalled, String backMode) {
        UserBehaviorReporter.report(
                false,
                "beautify_theme_back_click",
                "cminstalled",
                cminstalled,
                "click",
                backMode);
    }
}
