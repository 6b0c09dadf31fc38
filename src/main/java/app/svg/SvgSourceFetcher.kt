package app.svg

import android.util.Log
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

// SvgSourceFetcher: combined DataFetcher.
// kind 0 serves the raw SVG string model as an InputStream.
// kind 1 reads a file into a ByteBuffer.
// Any other kind hands the source over as it is.
class SvgSourceFetcher(
    private val source: Any,
    private val kind: Int
) : DataFetcher<Any> {

    @Override
    override fun getDataClass(): Class<*> {
        // Must match what loadData delivers for each kind, or the data will not fit the type
        // declared here.
        return when (kind) {
            1 -> ByteBuffer::class.java
            0 -> InputStream::class.java
            else -> source.javaClass
        }
    }

    @Override
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Any>) {
        when (kind) {
            0 -> {
                val rawSvg = source as String
                // The whole SVG is encoded as UTF-8 and held in memory before it is streamed.
                val bytes = rawSvg.toByteArray(Charsets.UTF_8)
                callback.onDataReady(bytes.inputStream())
            }
            1 -> {
                try {
                    callback.onDataReady(K1.b_2.a(source as File))
                } catch (e: IOException) {
                    if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e)
                    }
                    callback.onLoadFailed(e)
                }
            }
            else -> {
                // Passed on unchanged, which agrees with getDataClass returning source.javaClass.
                callback.onDataReady(source)
            }
        }
    }

    @Override
    override fun cleanup() {
        // Nothing to release.
    }

    @Override
    override fun cancel() {
        // Nothing to cancel.
    }

    @Override
    override fun getDataSource(): DataSource {
        // Every kind reports LOCAL, including the in-memory string.
        return DataSource.LOCAL
    }
}
