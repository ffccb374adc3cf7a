// Stand-in for the Google Mobile Ads native image types.
package unnamed;

import android.graphics.drawable.Drawable;

public final class NativeAdImage {
    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() { return drawable; }
    }
}
