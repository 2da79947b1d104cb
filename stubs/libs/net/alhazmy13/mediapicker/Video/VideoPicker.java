/*
 * Stand-in for net.alhazmy13.mediapicker.Video.VideoPicker of MediaPicker (not served by any
 * registry here): only the members this app calls.
 *
 * The real picker is device UI (camera and gallery). build() here only starts a plain video pick
 * intent from the activity with request code 53213; the result comes back through the code's own
 * onActivityResult, where the picked paths are expected as a string array list under
 * "EXTRA_VIDEO_PATH", which the device picker puts in; this stand-in cannot fill it itself.
 */
package net.alhazmy13.mediapicker.Video;

import android.app.Activity;
import android.content.Intent;

public class VideoPicker {
    public static final int VIDEO_PICKER_REQUEST_CODE = 53213;
    public static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";

    public enum Mode {
        CAMERA_AND_GALLERY
    }

    public enum Directory {
        DEFAULT
    }

    public enum Extension {
        MP4
    }

    private VideoPicker() {
    }

    public static class Builder {
        private final Activity activity;
        private Mode mode = Mode.CAMERA_AND_GALLERY;
        private Directory directory = Directory.DEFAULT;
        private Extension extension = Extension.MP4;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder mode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Builder directory(Directory directory) {
            this.directory = directory;
            return this;
        }

        public Builder extension(Extension extension) {
            this.extension = extension;
            return this;
        }

        public void build() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, VIDEO_PICKER_REQUEST_CODE);
        }
    }
}
