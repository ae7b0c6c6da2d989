// Stand-in for the Google Mobile Ads mediation adapter creator (obfuscated name).
package app.locale;

public class w00 {
}
