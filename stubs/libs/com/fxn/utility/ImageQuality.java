/*
 * Stand-in for com.fxn.utility.ImageQuality of the Pix image picker (not served by any registry
 * here): only the members this app calls.
 */
package com.fxn.utility;

public enum ImageQuality {
    LOW
}
