/*
 * Application subclass that, on startup, plants Timber's debug logging tree and turns on
 * AppCompat's support for vector drawables loaded from resources.
 */
package kz.brivaren.myfamily.app

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import timber.log.Timber

class Application: MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
