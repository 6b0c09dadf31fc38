/*
 * Binder stub that receives incoming Play Core transactions and unmarshals one optional Bundle per
 * call. Each call either checks the interface descriptor or defers to Binder first. It then reads
 * a presence flag and the Bundle, rejects trailing bytes, and passes the Bundle to this object
 * cast to the variant's callback class. A subclass must be that class for its variant, or the cast
 * fails.
 */
package app.playcore

import android.os.BadParcelableException
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

// variant 0 dispatches the app update callbacks (codes 2 and 3),
// any other variant the review callback (code 2).
// Codes above 0xFFFFFF go to Binder first; other codes must carry the interface descriptor.
abstract class PlayCoreBinder(private val variant: Int) : Binder(), IInterface {

    @Override
    override fun asBinder(): IBinder = when (variant) {
        0 -> this
        else -> this
    }

    @Override
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        return when (variant) {
            0 -> {
                if (code > 0xFFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) return true
                } else {
                    // enforceInterface throws a SecurityException when the caller's token does not
                    // match interfaceDescriptor, so the payload is never read.
                    data.enforceInterface(interfaceDescriptor)
                }
                val au = this as com.google.android.play.core.appupdate.h_2
                when (code) {
                    2 -> {
                        // A nonzero int means a Bundle follows; zero means the callback receives
                        // null.
                        val bundle: Bundle? = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
                        val dataAvail = data.dataAvail()
                        // Bytes left over after the Bundle mean the sender wrote more than this
                        // code expects, so the call fails instead of acting on a partial read.
                        if (dataAvail > 0) {
                            throw BadParcelableException("Parcel data not fully consumed, unread size: $dataAvail")
                        }
                        au.c(bundle)
                        // Returning true tells Binder the code was handled; an unknown code
                        // returns false.
                        true
                    }
                    3 -> {
                        val bundle: Bundle? = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
                        val dataAvail = data.dataAvail()
                        if (dataAvail > 0) {
                            throw BadParcelableException("Parcel data not fully consumed, unread size: $dataAvail")
                        }
                        au.zzb(bundle)
                        true
                    }
                    else -> false
                }
            }
            else -> {
                if (code > 0xFFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) return true
                } else {
                    data.enforceInterface(interfaceDescriptor)
                }
                // Any variant other than 0 must be a review callback class, or this cast throws a
                // ClassCastException.
                val rv = this as com.google.android.play.core.review.e_2
                when (code) {
                    2 -> {
                        val bundle: Bundle? = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
                        val dataAvail = data.dataAvail()
                        if (dataAvail > 0) {
                            throw BadParcelableException("Parcel data not fully consumed, unread size: $dataAvail")
                        }
                        rv.zzb(bundle)
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
