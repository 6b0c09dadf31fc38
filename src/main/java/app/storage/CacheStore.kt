/*
 * Keeps one object in one of three roles, chosen by its constructor: a font cache, a gallery
 * writer, or a members injector for MainActivity. As a font cache, getTypeface looks a name up in
 * the name-to-file map in second, loads the typeface from the Resources in third, and memoizes it
 * in the map in first. As a gallery writer, saveBitmap picks the MediaStore path or the file path
 * by API level. Both paths build their row with imageValues and write JPEG bytes through
 * compressBitmap. As an injector, inject reads the AppComponent in third and the MainActivity in
 * first to build each of the activity's collaborators.
 */
package app.storage

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import saving.SaveCallback
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.connectivity.NetworkStatus
import net.ConnectionHelper
import app.flags.BooleanFlag
import app.gesture.GestureHelper
import app.injection.AppComponent
import app.injection.NoOpMembersInjector
import app.injection.SwitchingInjectorProvider
import app.navigation.FragmentNavigator
import com.ixvetec.collageeditor.MainActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import helpers.ContextPair
import tasks.ActivityHelper
import java.util.Collections
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executors

/**
 * The app's font cache (constructor with Resources: typefaces from assets/fonts by font name) and
 * its gallery writer (saveBitmap: a picture written to the gallery off the main thread, the Uri or
 * the failure handed to the callback on the main thread). first, second and third hold the font
 * role's objects. Kind 29 is MainActivity's members injector.
 */
class CacheStore : AndroidInjector<Any?> {
    /**
     * Records the role: 15 for fonts, 29 for injection, or the value passed in; none of the
     * methods here read it.
     */
    @JvmField
    var kind: Int = 0
    /**
     * The typeface cache in the font role, the MainActivity in the injector role, and null for the
     * int constructor.
     */
    @JvmField
    var first: Any? = null
    /**
     * The LinkedHashMap from font name to asset file in the font role; in the injector role it
     * holds the NoOpMembersInjector, which inject never reads.
     */
    @JvmField
    var second: Any? = null
    /**
     * Resources in the font role, AppComponent in the injector role; the casts in getTypeface and
     * inject depend on which one is stored.
     */
    @JvmField
    var third: Any? = null

    /**
     * A gallery writer only (the collage save uses kind 8).
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Registers ten fonts, each mapped to a file of the same name plus .ttf, in insertion order.
     * The cache in first starts empty and fills lazily in getTypeface.
     */
    constructor(resources: Resources) {
        kind = 15
        third = resources
        first = HashMap<String?, Typeface?>()
        val map = LinkedHashMap<String, String>()
        second = map
        map["Pacifico"] = "Pacifico.ttf"
        map["lobster"] = "lobster.ttf"
        map["Trochut"] = "Trochut.ttf"
        map["Chocolate"] = "Chocolate.ttf"
        map["Courgette"] = "Courgette.ttf"
        map["EncodeSans"] = "EncodeSans.ttf"
        map["Roboto"] = "Roboto.ttf"
        map["Comfortaa"] = "Comfortaa.ttf"
        map["ProstoOne"] = "ProstoOne.ttf"
        map["Caprasimo"] = "Caprasimo.ttf"
        ArrayList(map.keys)
    }

    /**
     * Casts the provider's target and cached service, so a provider holding other types throws
     * ClassCastException here, before any injection.
     */
    constructor(graph: AppComponent, component: SwitchingInjectorProvider) {
        kind = 29
        third = graph
        first = component.injectTarget as MainActivity
        second = component.cachedService as NoOpMembersInjector
    }

    /**
     * A null or empty name returns Typeface.DEFAULT without touching the cache. Otherwise the
     * first call for a name loads its file from assets and stores it, and later calls return the
     * stored object. For example, "Roboto" loads fonts/Roboto.ttf once.
     */
    fun getTypeface(
        fontName: String?
    ): Typeface? {
        if (TextUtils.isEmpty(fontName)) {
            return Typeface.DEFAULT
        }
        val cache = first as HashMap<String?, Typeface?>
        if (cache[fontName] == null) {
            cache[fontName] =
                Typeface.createFromAsset(
                    (third as Resources).assets,
                    "fonts/" + (second as LinkedHashMap<*, *>)[fontName] as String?
                )
        }
        return cache[fontName]
    }

    /**
     * Writes the bitmap to the gallery on a background thread: through MediaStore's
     * Pictures/ixvetec on Android 10 and later, as a file in /ixvetec before. The callback hears
     * the saved Uri, or null with the exception, on the main thread.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, callback: SaveCallback?) {
        // A new single-thread executor is made per call. Calling shutdown right after execute lets
        // the queued task finish, then ends the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            var uri: Uri? = null
            var error: Exception? = null
            try {
                // Naming and writing run inside the try, so an exception from either path reaches
                // the callback instead of escaping the worker thread.
                val fileName = createFileName()
                uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveBitmapToMediaStore(context, bitmap, fileName)
                } else {
                    saveBitmapToGallery(context, bitmap, fileName)
                }
            } catch (e: Exception) {
                error = e
            }
            // Posting to the main looper lets the callback touch views, and a null callback is
            // skipped. Uri can also be null with no error, when compression fails without
            // throwing.
            Handler(Looper.getMainLooper()).post { callback?.onSaveResult(uri, error) }
        }
        executor.shutdown()
    }

    /**
     * Assignments go to the instance argument, while first supplies the FragmentActivity that the
     * navigator and ActivityHelper wrap.
     */
    override fun inject(instance: Any?) {
        val activity = instance as MainActivity
        val graph = third as AppComponent
        // Builds the dispatcher from the graph's injector map and an empty second map, then
        // installs it as the activity's AndroidInjector.
        val client = DispatchingAndroidInjector_Factory.newInstance<Any>(graph.createInjectorMap() as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>, Collections.emptyMap())
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, client)
        val repository = graph.schedulerProvider.get() as BooleanFlag
        val fragmentActivity: androidx.fragment.app.FragmentActivity = first as MainActivity
        val navigator = FragmentNavigator()
        navigator.fragments = ArrayList<Any?>()
        navigator.fragmentManager = fragmentActivity.supportFragmentManager
        navigator.activity = fragmentActivity
        navigator.repository = repository
        activity.fragmentNavigator = navigator
        activity.remoteConfig = graph.createBillingHelper()
        activity.adsService = AppComponent.createAdsService(graph)
        val context = graph.contextProvider.get() as Context
        graph.createBillingHelper()
        val storageManager = graph.createPrefsHelper()
        activity.reviewManager = ContextPair(11, context, storageManager)
        activity.appPreferences = graph.createPrefsHelper()
        activity.dialogManager = GestureHelper(24)
        // The ConnectivityManager comes from graph.clockProvider, cast directly.
        val manager = graph.clockProvider.get() as ConnectivityManager
        val connectionHelper = ConnectionHelper(manager, 11)
        val monitor = NetworkStatus()
        monitor.helper = connectionHelper
        val connectivityManager = connectionHelper.manager as ConnectivityManager?
        val activeNetworkInfo: NetworkInfo?
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.activeNetworkInfo
        } else {
            activeNetworkInfo = null
        }
        // A static snapshot taken at injection time. It is true only when a manager exists and its
        // active network reports connected; a null manager or no active network both give false.
        NetworkStatus.connected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        activity.connectivityReceiver = monitor
        activity.appInitializer = ActivityHelper(fragmentActivity, false)
    }

    companion object {

        @JvmStatic
        fun imageValues(fileName: String): ContentValues {
            // build contentValues
            val contentValues = ContentValues()
            // The keys are MediaStore column names. date_added is in seconds, so 12345678 ms is
            // stored as 12345.
            contentValues.put("mime_type", "image/jpeg")
            contentValues.put(
                "date_added",
                System.currentTimeMillis() / 1000
            )
            contentValues.put("_display_name", fileName)
            return contentValues
        }

        @JvmStatic
        fun createFileName(): String {
            // generate unique file name by current timestamp
            val timeStamp =
                SimpleDateFormat("yyyyMMddHHmmss").format(
                    Calendar.getInstance().time
                )
            // The pattern yields 14 digits with second resolution, so two saves within the same
            // second get the same name.
            return "lovephoto$timeStamp"
        }

        @JvmStatic
        fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String): Uri? {
            var uri: Uri? = null
            // generate file path by file name
            val storagePath = File(Environment.getExternalStorageDirectory().toString() + "/ixvetec")
            // Creates the folder and any parents on first use.
            if (!storagePath.exists()) {
                storagePath.mkdirs()
            }
            val file = File(
                storagePath, fileName
            )
            val fileSuccess = compressBitmap(
                bitmap,
                FileOutputStream(
                    file
                )
            )
            // update contentValues
            val contentValues: ContentValues = imageValues(fileName)
            // _data points the media store row at the written file. The row is inserted whether or
            // not compression succeeded, and the method returns a file Uri rather than the Uri
            // returned by insert.
            contentValues.put("_data", file.absolutePath)
            // register the file in the media store
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            // Only a successful compression yields a Uri.
            if (fileSuccess) {
                uri = Uri.fromFile(file)
            }

            return uri
        }

        @JvmStatic
        fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, fileName: String): Uri? {
            var uri: Uri? = null
            // build contentValues
            val contentValues: ContentValues = imageValues(fileName)
            contentValues.put(
                "relative_path",
                "Pictures/ixvetec"
            )
            contentValues.put("is_pending", java.lang.Boolean.TRUE)
            contentValues.put(
                "datetaken",
                System.currentTimeMillis()
            )
            // save to Pictures folder
            uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            var imageSuccess = false
            // Insert can return null, in which case nothing is written and null is returned.
            if (uri != null) {
                imageSuccess = compressBitmap(
                    bitmap,
                    context.contentResolver.openOutputStream(uri)
                )
                contentValues.put("is_pending", java.lang.Boolean.FALSE)
                // The update reuses the same ContentValues, so the other columns are rewritten
                // with their unchanged values along with is_pending.
                context.contentResolver.update(uri, contentValues, null, null)
            }

            // A failed compression nulls the Uri, so callers see failure as null.
            if (!imageSuccess) {
                uri = null
            }

            return uri
        }

        @JvmStatic
        fun compressBitmap(bitmap: Bitmap, outputStream: OutputStream?): Boolean {
            var imageSuccess: Boolean
            // compress bitmap as JPEG at quality 90
            if (outputStream != null) {
                try {
                    // use closes the stream when the block ends, in addition to the explicit close
                    // inside it.
                    outputStream.use {
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG, 90,
                            outputStream
                        )
                        outputStream.flush()
                        outputStream.close()
                    }
                    imageSuccess = true
                } catch (e: FileNotFoundException) {
                    imageSuccess = false
                    // Failures are logged under tag GGG and reported as false, not rethrown.
                    Log.d("GGG", "Save to gallery failed due to FileNotFoundException.")
                    e.printStackTrace()
                } catch (e2: IOException) {
                    imageSuccess = false
                    Log.d("GGG", "Save to gallery failed due to IOException.")
                    e2.printStackTrace()
                }
            } else {
                imageSuccess = false
            }

            return imageSuccess
        }
    }
}
