// Stand-in for the Google UMP internal holder (obfuscated name): o(context).p() is the ConsentInformation.
package k7;

import android.content.Context;

public class x_2 {
    private static final x_2 instance = new x_2();
    private final n1_2 consentInformation = new n1_2();

    public static x_2 o(Context context) {
        return instance;
    }

    public j9.b_2 p() {
        return consentInformation;
    }
}
