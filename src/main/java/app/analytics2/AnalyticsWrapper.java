/*
 * Adapts a zzdq instance to the zzkk interface by forwarding every interface method to the wrapped
 * delegate and returning its result unchanged. It keeps no state besides the delegate, so null
 * handling, threading and failures are exactly those of the delegate.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zziu;
import com.google.android.gms.measurement.internal.zzkk;

import java.util.List;
import java.util.Map;

public final class AnalyticsWrapper implements zzkk {
    /**
     * Set once in the constructor and never replaced; a null delegate is not checked here, so the
     * first forwarded call would throw NullPointerException.
     */
    public final zzdq delegate;

    public AnalyticsWrapper(zzdq delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return delegate.zza(str);
    }

    @Override
    public final long zzf() {
        // The interface's zzf maps to the delegate's no-argument zza, not to a method of the same
        // name; zzg through zzj likewise map to the delegate's zzf through zzi, shifted by one
        // letter.
        return delegate.zza();
    }

    @Override
    public final String zzg() {
        return delegate.zzf();
    }

    @Override
    public final String zzh() {
        return delegate.zzg();
    }

    @Override
    public final String zzi() {
        return delegate.zzh();
    }

    @Override
    public final String zzj() {
        return delegate.zzi();
    }

    @Override
    public final Object zza(int i) {
        return delegate.zza(i);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        // The two (String, String, Bundle) methods keep their letters: zzb goes to the delegate's
        // zzb and zza to its zza, so the pairing must be kept when editing.
        delegate.zzb(str, str2, bundle);
    }

    @Override
    public final List zza(String str, String str2) {
        return delegate.zza(str, str2);
    }

    @Override
    public final void zzb(zziu zziu) {
        delegate.zzb(zziu);
    }

    @Override
    public final Map zza(String str, String str2, boolean z) {
        return delegate.zza(str, str2, z);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        delegate.zza(str, str2, bundle);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle, long j) {
        delegate.zza(str, str2, bundle, j);
    }

    @Override
    public final void zza(zziu zziu) {
        delegate.zza(zziu);
    }

    @Override
    public final void zza(Bundle bundle) {
        delegate.zza(bundle);
    }

    @Override
    public final void zza(zzir zzir) {
        delegate.zza(zzir);
    }

    @Override
    public final void zzb(String str) {
        delegate.zzb(str);
    }

    @Override
    public final void zzc(String str) {
        delegate.zzc(str);
    }
}
