package appopen;

/**
 * Told when the splash app-open ad is over: true when one was shown, false when none was.
 */
public interface AfterEventListener {
    void afterEventAction(boolean status);
}
