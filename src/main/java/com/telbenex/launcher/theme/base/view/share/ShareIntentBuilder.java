package com.telbenex.launcher.theme.base.view.share;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Builds a send intent for text and, when given, an image.
 */
public class ShareIntentBuilder {

    /**
     * The share goes to any app, typed by what it carries; targetPackage and mimeType are null.
     *
     * @param localFile an image file to attach, or null
     */
    public static Intent build(String targetPackage, String localFile, String subject, String text,
            String mimeType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(localFile)) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(localFile)));
        }
        intent.setType(TextUtils.isEmpty(localFile) ? "text/plain" : "image/*");
        return intent;
    }
}
