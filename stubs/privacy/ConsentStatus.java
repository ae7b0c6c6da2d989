// Stand-in for Google UMP ConsentInformation.canRequestAds under a renamed name.
package privacy;

public interface ConsentStatus {
    boolean isGiven();
}
