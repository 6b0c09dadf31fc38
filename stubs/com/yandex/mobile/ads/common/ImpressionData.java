// Stand-in for Yandex Mobile Ads, which no registry here serves: no network, see adstubs.AdStubs.
package com.yandex.mobile.ads.common;

/** The stand-in's impressions carry no data. */
public final class ImpressionData {
}
