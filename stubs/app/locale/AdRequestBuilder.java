// Stand-in for the Google Mobile Ads request builder internals under its renamed name.
package app.locale;

import java.util.ArrayList;
import java.util.List;

public class AdRequestBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
