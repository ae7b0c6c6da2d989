// Stand-in for the Google Mobile Ads client service provider (obfuscated name).
package app.locale;

public class un {
}
