/*
 * Reads two extras: a package name for the home intent and a layout id that falls back to
 * theme_result_layout. Its one button starts that package's home screen and closes this screen.
 */
package com.telbenex.launcher.theme.base.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telbenex.launcher.theme.base.R;

/**
 * Shown once the launcher has applied the theme: the theme's result layout, with a button that
 * goes to the launcher's home.
 */
public class ThemeResultActivity extends Activity implements View.OnClickListener {

    private String launcherPackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Despite its key, this extra is used as the package for the home intent; when it is
        // absent the value is null and any home app may answer.
        launcherPackage = intent.getStringExtra("intent_theme_service");
        // The extra is a layout resource id, and the chosen layout must contain btn_go_home or the
        // next line fails.
        setContentView(intent.getIntExtra("intent_theme_icon", R.layout.theme_result_layout));
        findViewById(R.id.btn_go_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setPackage(launcherPackage);
        // NEW_TASK starts home in its own task, apart from this activity's.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A failed start, such as no matching home in that package, is ignored and the screen
        // closes anyway.
        try {
            startActivity(home);
        } catch (Exception e) {
        }
        finish();
    }
}
