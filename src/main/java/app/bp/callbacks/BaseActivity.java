/*
 * Gives every activity that extends it a locale-wrapped base context and a title taken from the
 * manifest. When the base context is attached, the default locale's language code and display name
 * are written to preferences. When an override configuration is applied, it is replaced by the
 * base resources' configuration, keeping only its ui mode. The two overridden configuration and
 * context hooks are final, so subclasses cannot change this setup.
 */
package app.bp.callbacks;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import app.bloodpressure.helpers.PreferenceWriter;
import base.DialogHost;
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.MainApplication;

import java.util.Locale;

public class BaseActivity extends DialogHost {

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // Take the base configuration but keep the requested ui mode.
        if (configuration != null) {
            // Save the ui mode first, because setTo overwrites every field of the configuration,
            // including uiMode.
            int uiMode = configuration.uiMode;
            configuration.setTo(this.getBaseContext().getResources().getConfiguration());
            configuration.uiMode = uiMode;
        }

        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(MainApplication.Companion.getLocaleManager().wrapContext(base));
        // Runs after super.attachBaseContext, so Locale.getDefault() is read once the locale
        // manager has wrapped the context; the code is stored under dl_language_new and the
        // display name under dl_language_txt.
        new PreferenceWriter(BaseActivity.this).putString("dl_language_new",
                Locale.getDefault().getLanguage());

        new PreferenceWriter(BaseActivity.this).putString("dl_language_txt",
                Locale.getDefault().getDisplayLanguage());
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("BaseActivity", "onCreate");
        try {
            // labelRes is 0 when the manifest gives the activity no label resource; in that case
            // the default title is kept.
            int labelRes = getPackageManager().getActivityInfo(getComponentName(), android.content.pm.PackageManager.GET_META_DATA).labelRes;
            if (labelRes != 0) {
                setTitle(labelRes);
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // The lookup is for this activity's own component, and a failure is only printed, so
            // the default title stays.
            e.printStackTrace();
        }
    }
}
