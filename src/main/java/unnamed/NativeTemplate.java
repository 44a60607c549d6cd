/*
 * Both ad kinds come down to a headline string. show() inflates native_ad_template, puts that
 * headline in ad_headline and makes the result the container's only child.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixrotix.ipl2023.cricketprediction.R;

/**
 * Draws a loaded native ad into a container, replacing what it held, with the plain
 * native_ad_template layout: an "Ad" label and the ad's headline.
 */
public class NativeTemplate {
    private final Context context;

    public NativeTemplate(Context context) {
        this.context = context;
    }

    public void showNativeAd(NativeAd nativeAd, ViewGroup container) {
        show(nativeAd.getHeadline(), container);
    }

    public void showFacebookNativeAd(com.facebook.ads.NativeAd nativeAd, ViewGroup container) {
        show(nativeAd.getAdHeadline(), container);
    }

    private void show(String headline, ViewGroup container) {
        // attachToRoot is false, so the view is attached once, by addView below, after the old
        // children are cleared.
        View view = LayoutInflater.from(context).inflate(R.layout.native_ad_template, container, false);
        ((TextView) view.findViewById(R.id.ad_headline)).setText(headline);
        // Clearing first means a repeated show replaces the earlier ad instead of stacking, so
        // child 0 is always the newest ad.
        container.removeAllViews();
        container.addView(view);
    }
}
