// Stand-in for Google Mobile Ads AdSize under its renamed name (anchored adaptive size fields).
package adsdk;

public class BannerSize extends b6.g_2 {
    public static final BannerSize INVALID = new BannerSize(0, 0);
    public int anchoredSize;
    public boolean isAnchored;

    public BannerSize(int width, int height) {
    }
}
