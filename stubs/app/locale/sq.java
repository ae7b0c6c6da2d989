// Stand-in for the Google Mobile Ads fallback loader callback (obfuscated name).
package app.locale;

public class sq {
}
