// Stand-in for the Google UMP ConsentInformation implementation (obfuscated name): consent is not required, so ads may be requested.
package k7;

public class n1_2 implements j9.b_2, privacy.ConsentStatus {
    public final Object c = new Object();
    public boolean d;
    public final r1_2 b = new r1_2();

    public boolean a() {
        return true;
    }

    @Override
    public boolean isGiven() {
        return true;
    }
}
