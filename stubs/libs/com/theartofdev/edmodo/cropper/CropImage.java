/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImage of Android-Image-Cropper (not served by
 * any registry here): only the members this app calls.
 *
 * The real cropper is device UI (pick, then crop). start() here only starts a plain image pick
 * intent from the fragment with CROP_IMAGE_ACTIVITY_REQUEST_CODE; the result comes back through
 * the fragment's own onActivityResult, and getActivityResult reads the picked image's Uri from
 * the result intent's data.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** Never null: a missing intent gives a result whose uri is null. */
    public static ActivityResult getActivityResult(@Nullable Intent data) {
        return new ActivityResult(data != null ? data.getData() : null);
    }

    public static final class ActivityBuilder {
        private CropImageView.Guidelines guidelines;

        private ActivityBuilder() {
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        @Nullable
        public Uri getUri() {
            return uri;
        }
    }
}
