// Stand-in for Google UMP ConsentInformation and its update listeners (obfuscated names).
package j9;

public interface b_2 {
    // OnConsentInfoUpdateSuccessListener
    interface b_3 {
        void a();
    }

    // OnConsentInfoUpdateFailureListener; the update never fails here.
    interface a_2 {
    }
}
