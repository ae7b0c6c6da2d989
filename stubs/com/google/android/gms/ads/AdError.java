// Stand-in for Google Mobile Ads AdError: a and code are the error code.
package com.google.android.gms.ads;

public class AdError {
    public int a;
    public int code;
    public String message;
}
