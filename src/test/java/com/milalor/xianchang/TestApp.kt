package com.milalor.xianchang

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * What Robolectric runs in place of App in the tests and the start (it takes "Test" + the manifest's application
 * class): before App.onCreate it starts the manifest's content providers, as Android does and Robolectric 4.18 does
 * not (Picasso takes its context from its provider).
 */
class TestApp : App() {
    override fun onCreate() {
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            (Class.forName(provider.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, provider)
        }
        super.onCreate()
    }
}
