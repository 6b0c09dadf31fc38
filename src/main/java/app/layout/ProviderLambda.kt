/*
 * Each call returns one value, picked by kind and made from source. The kinds read settings, build
 * cache file paths, parse a stored key-value file, make calendars, descriptors, hashes, iterators
 * and certificate lists, and run database requests. Every branch casts source to the type it
 * needs, so a kind paired with the wrong source throws ClassCastException. The only state is
 * source and kind. Any kind outside 0 to 20 falls to the else branch, which treats source as a
 * Context.
 */
package app.layout

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import com.ixvetec.collageeditor.screens.picker.zoom.TedImageZoomActivity
import connection.SecureConnection
import database.DatabaseOpener
import datastore.FileStore
import datetime.DateTimeValue
import descriptors.BuiltDescriptor
import descriptors.ContextBoundDescriptor
import descriptors.Descriptor
import descriptors.OpenPolymorphicKind
import dialogs.Dialogs
import element.ElementModel
import hashing.DescriptorHashing
import inject.ValueHolder
import loading.ContextResourceLoader
import model.CompositeKey
import processing.ProcessingResult
import processing.ProcessingSession
import request.ImageRequest
import resources.ResourcesContext
import resources.ResourcesWrapper
import serializers.PolymorphicValueSerializer
import state.StateController
import storage.StateStorage
import templates.TemplateStorage
import util.IoUtils
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

/**
 * Value provider. The [kind] selects what is produced and [source] is the receiver it is
 * produced from.
 */
@Suppress("UNCHECKED_CAST")
class ProviderLambda(
    val source: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Under the opener's lock, opens the writable database, raises the open count and adds the
     * calling thread to the active-thread set, so these three updates happen together. The request
     * then runs on that database outside the lock.
     */
    private fun runOnDatabase(): Any? {
        val query = (source as ProcessingSession).query as ImageRequest
        val opener = query.opener as DatabaseOpener
        val database = synchronized(opener) {
            opener.database = (opener.helper as SQLiteOpenHelper).writableDatabase
            opener.openCount++
            val threads = opener.activeThreads as LinkedHashSet<Thread>
            val thread = Thread.currentThread()
            threads.add(thread)
            (opener.database as SQLiteDatabase?)!!
        }
        return query.execute(database)
    }

    /**
     * Each branch returns a value, or Unit for the branches that only act on the source.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (source as SettingsHolder).value
        }
        1 -> {
            com.bumptech.glide.e_2.z(source as ElementModel)
        }
        2 -> {
            source
        }
        3 -> {
            val context = (source as StateStorage).context

            // Builds cacheDir/dir/session.data. The dir is tracer when the name returned for the
            // context equals the package name. Otherwise it is tracer- plus that name with colons
            // turned into dashes and URI-encoded, so app:remote gives tracer-app-remote.
            val filename = "session.data".let {
                val pkgName = android.support.v4.media.session.a_2.y(context)
                val dirName = if (pkgName == context.packageName) "tracer" else "tracer-" + Uri.encode(pkgName.replace(':', '-'))
                val dir = context.cacheDir

                File(dir, dirName).also { IoUtils.ensureDirectory(it) }.resolve(it)
            }
            filename
        }
        4 -> {
            val loader = source as ContextResourceLoader
            var values: Map<String, Any> = emptyMap()

            try {
                // The file comes from invoking fileProvider. A missing file leaves the map empty.
                val file = (loader.fileProvider as () -> Any?).invoke() as File
                if (file.exists()) {
                    // The layout is a version int, an entry count, then for each entry a UTF key,
                    // an int type tag and a value encoded as the tag says. For example, tag 3 is
                    // an int and tag 6 is a double.
                    values = DataInputStream(BufferedInputStream(FileInputStream(file))).use { stream ->
                        // Data written in a newer format version is ignored.
                        if (stream.readInt() > 1) {
                            emptyMap()
                        } else {
                            val count = stream.readInt()
                            val map = LinkedHashMap<String, Any>()
                            repeat(count) {
                                val key = stream.readUTF()
                                val typeInt = stream.readInt()
                                val value: Any = when (typeInt) {
                                    1 -> stream.readUTF()
                                    2 -> stream.readBoolean()
                                    3 -> stream.readInt()
                                    4 -> stream.readLong()
                                    5 -> stream.readFloat()
                                    6 -> stream.readDouble()
                                    // Each record is UTF, long, UTF, UTF, long, plus one more int
                                    // only when format is 1. The key maps to Unit.
                                    7 -> {
                                        // A stored list of records is read past and not kept.
                                        val format = stream.readInt()
                                        val size = stream.readInt()
                                        for (index in 0 until size) {
                                            stream.readUTF()
                                            stream.readLong()
                                            stream.readUTF()
                                            stream.readUTF()
                                            stream.readLong()
                                            if (format == 1) {
                                                stream.readInt()
                                            }
                                        }
                                        Unit
                                    }
                                    else -> throw IllegalArgumentException("Read unknown type $typeInt with key $key")
                                }
                                map[key] = value
                            }
                            map
                        }
                    }
                }
            } catch (e: Exception) {
                // Unreadable data leaves the values empty.
            }
            // The result is empty when the file is missing, has a version above 1 or cannot be
            // read.
            AtomicReference(values)
        }
        5 -> {
            // The calendar uses DateTimeValue's time zone and is set to the source's timestamp.
            val calendar = Calendar.getInstance(DateTimeValue.timeZone)

            calendar.timeInMillis = (source as DateTimeValue).timestampMillis

            calendar
        }
        6 -> {
            val serializer = source as PolymorphicValueSerializer
            // Names the descriptor kotlinx.serialization.Polymorphic, with the open polymorphic
            // kind and no type parameters. BuilderLambda kind 15 fills it from the serializer, and
            // the result is bound to the serializer's base class.
            val descriptor = com.bumptech.glide.e_2.e(
                "kotlinx.serialization.Polymorphic",
                OpenPolymorphicKind,
                arrayOf<Descriptor>(),
                BuilderLambda(serializer, 15)
            )

            ContextBoundDescriptor(descriptor, serializer.baseClass)
        }
        7 -> {
            val descriptor = source as BuiltDescriptor
            val hashInputs = descriptor.hashInputs

            DescriptorHashing.hashCodeOf(descriptor, hashInputs)
        }
        8 -> {
            // Under the shared lock, the file's absolute path is added to FileStore.activeFiles.
            // If the path is already there, check throws IllegalStateException, so only one store
            // per file can be registered at a time.
            val file = (source as FileStore).fileProducer() as File
            val path = file.absolutePath
            val lock = FileStore.activeFilesLock
            synchronized(lock) {
                val files = FileStore.activeFiles
                check(path !in files) {
                    "There are multiple DataStores active for the same file: $file. You should " +
                        "either maintain your DataStore as a singleton or confirm that there is " +
                        "no two DataStore's active on the same file (by " +
                        "confirming that the scope is cancelled)."
                }
                files.add(path)
            }
            file
        }
        9 -> {
            androidx.lifecycle.S_2.f(source as androidx.lifecycle.e0_2)
        }
        10 -> {
            ((source as ValueHolder).get() as ProcessingResult).value
        }
        11 -> {
            // The !! throws when there is no handshake. Each peer certificate is cast to
            // X509Certificate, so a certificate of another type throws.
            val handshake = (source as SecureConnection).handshake!!
            val certificates = handshake.peerCertificates as Iterable<Certificate>

            certificates.map { it as X509Certificate }
        }
        12 -> {
            (source as Cursor).takeIf { it.moveToNext() }
        }
        13 -> {
            val activity = source as TedImageZoomActivity
            Dialogs.dismiss(activity)
            Unit
        }
        14 -> {
            // Wraps the context's base resources in a new ResourcesWrapper.
            val resources = ResourcesContext.baseResources(source as ResourcesContext)
            ResourcesWrapper(resources)
        }
        15 -> {
            (source as Array<Any?>).iterator()
        }
        16 -> {
            (source as Iterable<*>).iterator()
        }
        17 -> {
            (source as StateController).reset()
            Unit
        }
        18 -> {
            runOnDatabase()
        }
        19 -> {
            try {
                // If MD5 is unavailable, the failure is wrapped in IllegalStateException, passed
                // to the storage's error logger, and null is returned.
                MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                (source as TemplateStorage).errorLogger.logError(IllegalStateException("Storage cannot work with templates!", e))
                null
            }
        }
        // Joins with #, adding #middle only when middle is not empty. So (a, "", c) gives a#c and
        // (a, b, c) gives a#b#c.
        20 -> {
            (source as CompositeKey).run { "$first${if (middle.isNotEmpty()) "#$middle" else ""}#$last" }
        }
        else -> {
            // Uses the same directory scheme as kind 3, but for settings.data, with source itself
            // as the Context.
            val context = source as Context

            val filename = "settings.data".let {
                val pkgName = android.support.v4.media.session.a_2.y(context)
                val dirName = if (pkgName == context.packageName) "tracer" else "tracer-" + Uri.encode(pkgName.replace(':', '-'))
                val dir = context.cacheDir

                File(dir, dirName).also { IoUtils.ensureDirectory(it) }.resolve(it)
            }
            filename
        }
    }
}
