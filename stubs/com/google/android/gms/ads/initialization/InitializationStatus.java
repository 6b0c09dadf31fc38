// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no network, see adstubs.AdStubs.
package com.google.android.gms.ads.initialization;

/** The stand-in has no mediation adapters to report on. */
public final class InitializationStatus {
}
