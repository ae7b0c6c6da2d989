package adstate;

import ads.AdHelper;

/**
 * The ad config AdsConfigLoadListener builds from the remote values before saving it.
 */
public class AdConfigHolder {
    public static AdHelper config;
}
