/*
 * Wraps the User Messaging Platform consent flow behind a process-wide singleton. Creating the
 * instance starts a background task that sets up the ConsentInformation field, and
 * requestConsentInfoUpdate also fills that field if it is still null before asking the platform
 * for fresh consent status. Results reach the caller through OnConsentGatheringCompleteListener as
 * a message string, and errors and exceptions are posted to the main looper through
 * AdTaskRunnable. canRequestAds and isPrivacyOptionsRequired answer false until the field has been
 * set.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.tasks.ActionTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GoogleMobileAdsConsentManager {
    private static GoogleMobileAdsConsentManager instance;
    /**
     * Null until setConsentInformation runs; the query methods treat null as a no.
     */
    private ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        /**
         * Receives a readable string: an error message from a FormError or an exception, or the
         * fixed success sentence from showConsentFormIfRequired.
         */
        void consentGatheringComplete(String error);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        initializeConsentInformation(context);
    }

    /**
     * Only the first call's context reaches initialization; later calls return the same instance
     * and ignore their argument.
     */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }

        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation != null && consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return (consentInformation != null &&
                consentInformation.getPrivacyOptionsRequirementStatus()
                        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
    }

    public void gatherConsent(
            final Activity activity,
            final OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {

        // Runs the gathering step off the calling thread. shutdown lets the one submitted
        // ActionTask finish but refuses further work, so the executor's thread ends after that
        // task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ActionTask(28, this, activity, onConsentGatheringCompleteListener));
        executor.shutdown();
    }

    public void showPrivacyOptionsForm(
            Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
    }

    static void scheduleConsentGathering(Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        // Posting to the main looper runs the step on the UI thread, whatever thread the caller is
        // on.
        new Handler(Looper.getMainLooper()).post(new AdTaskRunnable(activity, onConsentGatheringCompleteListener));
    }

    private void initializeConsentInformation(Context context) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new AdTaskRunnable(6, this, context));
        executor.shutdown();
    }

    void setConsentInformation(Context context) {
        // Fetched only once; repeated calls keep the first ConsentInformation.
        if (consentInformation == null) {
            consentInformation = UserMessagingPlatform.getConsentInformation(context);
        }
    }

    static void reportGatheringException(final OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, Exception e) {
        // Passes on the exception's message, which can be null for an exception built without one.
        onConsentGatheringCompleteListener.consentGatheringComplete(e.getMessage());
    }

    static void reportFormError(final OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError formError) {
        onConsentGatheringCompleteListener.consentGatheringComplete(formError.getMessage());
    }

    static void showConsentFormIfRequired(final Activity activity, final OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        // Loads and shows the consent form only when the platform reports that one is required.
        // The listener gets the FormError message, or the fixed success sentence when the error is
        // null.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                loadAndShowError ->
                        onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError != null ? loadAndShowError.getMessage() : "Consent gathered successfully."));
    }

    public void requestConsentInfoUpdate(final Activity activity, final OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        try {
            // Makes sure consentInformation is set before it is used below, even if the background
            // initialization has not run yet.
            setConsentInformation(activity.getApplicationContext());
            // Debug settings are built with no test devices and no geography added.
            ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters
                    .Builder()
                    .setConsentDebugSettings(new ConsentDebugSettings
                            .Builder(activity)
                            .build())
                    .build();

            // The outcome arrives asynchronously, through AdConsentListener on success and
            // ConsentFailureListener on failure; both carry the caller's listener.
            consentInformation.requestConsentInfoUpdate(
                    activity,
                    consentRequestParameters,
                    new AdConsentListener(0, activity, onConsentGatheringCompleteListener),
                    new ConsentFailureListener(onConsentGatheringCompleteListener));
        } catch (Exception e) {
            // Any exception thrown while building or sending the request is reported on the main
            // thread instead of reaching the caller.
            new Handler(Looper.getMainLooper()).post(new AdTaskRunnable(5, onConsentGatheringCompleteListener, e));
        }
    }

    static void dispatchFormError(final OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError formError) {
        // Hands the FormError to the main looper, so the listener is called on the UI thread.
        new Handler(Looper.getMainLooper()).post(new AdTaskRunnable(4, onConsentGatheringCompleteListener, formError));
    }
}
