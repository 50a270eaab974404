package com.telbenex.launcher.theme.service;

import com.telbenex.launcher.theme.task.ISetThemeCallback;

// The launcher's theme service, as the app holds it after binding.
interface ThemeInfo {
    // Applies the theme in themePackage; the launcher answers through callback.
    void applyTheme(String themePackage, ISetThemeCallback callback);
}
