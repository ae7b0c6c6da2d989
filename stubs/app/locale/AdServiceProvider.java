// Stand-in for the Google Mobile Ads client service provider under its renamed name.
package app.locale;

public class AdServiceProvider {
}
