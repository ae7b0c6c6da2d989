// Stand-in for a Google Mobile Ads flag (obfuscated name).
package app.locale;

public class nr<T> {
}
