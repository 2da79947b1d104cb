/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView of Android-Image-Cropper (not served
 * by any registry here): only the members this app calls.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    public enum Guidelines {
        ON
    }

    private CropImageView() {
    }
}
