// Stand-in for Google Mobile Ads AdView (obfuscated name).
package b6;

import android.content.Context;
import android.util.AttributeSet;

public class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
