/*
 * Relays measurement events whose names pass an EventNameFilter. Each allowed name is mapped
 * through zziq.zza, keeping the raw name when that returns null, and is sent as a plain string on
 * the MessageChannel held in the filter's sink.
 */
package app.analytics3;

import channels.MessageChannel;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zziq;

import app.dispatch2.TaggedWrapper;
import logging.Logger2;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {

   public final EventNameFilter filter;

   public EventForwarder(EventNameFilter filter) {
      this.filter = filter;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestamp) {
      // The incoming name is checked as received against the filter's current set, and events
      // whose name is absent are dropped silently.
      if(this.filter.allowedNames.contains(name)) {
         Bundle eventBundle = new Bundle();
         Logger2 logger = AnalyticsSupport.logger;
         String firebaseEvent = zziq.zza(name);
         if(firebaseEvent == null) {
            firebaseEvent = name;
         }

         eventBundle.putString("events", firebaseEvent);

         TaggedWrapper wrapper = this.filter.sink;
         Object payload = wrapper.payload;
         String bundle = eventBundle.getString("events");
         // The sink's payload has to be a MessageChannel, or this cast throws ClassCastException.
         MessageChannel channel =  ((MessageChannel)payload);
         channel.send(bundle);
      }
   }
}
