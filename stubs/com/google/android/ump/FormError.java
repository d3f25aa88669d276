// Stand-in for Google UMP's FormError: why a consent request or form failed. This build never fails one.
package com.google.android.ump;

public class FormError {
}
