// Stand-in for the Google Mobile Ads request builder internals (obfuscated name): d holds test device ids.
package app.locale;

import java.util.ArrayList;
import java.util.List;

public class eq {
    public final List<String> d = new ArrayList<>();
}
