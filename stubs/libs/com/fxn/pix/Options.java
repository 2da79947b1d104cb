/*
 * Stand-in for com.fxn.pix.Options of the Pix image picker (not served by any registry here):
 * only the members this app calls.
 */
package com.fxn.pix;

import com.fxn.utility.ImageQuality;

public class Options {
    int requestCode = 0;
    int count = 1;
    ImageQuality imageQuality = ImageQuality.LOW;

    private Options() {
    }

    public static Options init() {
        return new Options();
    }

    public Options setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Options setCount(int count) {
        this.count = count;
        return this;
    }

    public Options setImageQuality(ImageQuality imageQuality) {
        this.imageQuality = imageQuality;
        return this;
    }
}
