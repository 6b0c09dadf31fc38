// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.nativeads;

/** A view that shows a native ad's rating. */
public interface Rating {
    void setRating(float rating);

    float getRating();
}
