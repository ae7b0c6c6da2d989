// Stand-in for the Google Mobile Ads request internals under its renamed name.
package app.locale;

public class AdRequestParams {
    public AdRequestParams(AdRequestBuilder builder) {
    }
}
