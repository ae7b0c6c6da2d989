// Stand-in for Google UMP ConsentForm and its OnConsentFormDismissedListener (obfuscated names).
package j9;

public class a_2 {
    public interface a_3 {
        void a(e_2 formError);
    }
}
