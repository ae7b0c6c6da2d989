// Stand-in for the Google Mobile Ads mediation adapter creator under its renamed name.
package app.locale;

public class AdapterCreator {
}
