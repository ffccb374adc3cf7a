// Stand-in for a Google Mobile Ads content ad: holds the assets it was made with.
package unnamed;

import java.util.List;

public class NativeContentAd {
    public final CharSequence headline, body, callToAction, advertiser;
    public final List<NativeAdImage.Image> images;
    public final NativeAdImage.Image logo;

    /**
     * Unlike the SDK's abstract class, which the SDK fills in itself, this stub is concrete and
     * takes its assets here.
     */
    public NativeContentAd(CharSequence headline, CharSequence body, CharSequence callToAction,
                           CharSequence advertiser, List<NativeAdImage.Image> images, NativeAdImage.Image logo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.images = images;
        this.logo = logo;
    }

    public CharSequence getHeadline() { return headline; }

    public CharSequence getBody() { return body; }

    public CharSequence getCallToAction() { return callToAction; }

    public CharSequence getAdvertiser() { return advertiser; }

    public List<NativeAdImage.Image> getImages() { return images; }

    public NativeAdImage.Image getLogo() { return logo; }
}
