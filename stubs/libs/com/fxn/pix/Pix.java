/*
 * Stand-in for com.fxn.pix.Pix, the Pix image picker (not served by any registry here): only the
 * members this app calls.
 *
 * The real picker is device UI (camera and gallery). This one only starts a plain pick intent
 * with the options' request code; the result comes back through the fragment's own
 * onActivityResult. The picked file paths are expected there as a string array list under
 * IMAGE_RESULTS, which the device picker puts in; this stand-in cannot fill it itself.
 */
package com.fxn.pix;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class Pix {
    public static final String IMAGE_RESULTS = "image_results";

    private Pix() {
    }

    public static void start(Fragment fragment, Options options) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (options.count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        fragment.startActivityForResult(intent, options.requestCode);
    }
}
