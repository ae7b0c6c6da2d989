// Stand-in for Play Core PlayCoreDialogWrapperActivity (the review flow never reaches it).
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
    public static int b;
}
