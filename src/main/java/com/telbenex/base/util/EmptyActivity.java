package com.telbenex.base.util;

import android.app.Activity;
import android.os.Bundle;
import android.support.u2c9u2c8.u2c8ufe76;

public class EmptyActivity extends Activity {

    /**
     * Runs only the base Activity setup and sets no content view.
     */
    @Override
    protected void onCreate(@u2c8ufe76 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
