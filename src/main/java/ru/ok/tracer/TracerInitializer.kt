/*
 * Runs the tracer's one-time startup through AndroidX App Startup. It claims an atomic flag so
 * that a second run fails, loads the single application manifest and checks that it matches the
 * running package. It then publishes the token, app info, storages and resource loader into the
 * shared NetworkRegistry object. After that it registers activity lifecycle callbacks, collects
 * named interceptors when the context provides them, and merges configured tags into tag storage.
 * Background persistence is scheduled only when a tag changed, and LoggerInitializer is declared
 * as a dependency so it runs first.
 */
package ru.ok.tracer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.collage.background.DispatchRunnable
import tagging.TagHelper
import com.ixvetec.collageeditor.FramesApp
import manifest.AppManifest
import storage.StateStorage
import storage.TagStorage
import joining.CollectionJoiner
import photo.frames.collage.editor.TracerApplicationManifest
import listbuilder.ManifestList
import registry.ManifestRegistry
import loader.ContextResourceLoader
import executors.BackgroundExecutor
import executors.TaskRunnerHolder
import lists.ListHelper
import checks.KeyChecks
import config.ConfigHolder
import java.util.Arrays
import java.util.ServiceConfigurationError
import ru.ok.tracer.utils.LoggerInitializer
import core.ActivityCallbacks
import core.AppInfo
import core.NetworkRegistry
import core.TracerProvider

class TracerInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        val networkRegistry = NetworkRegistry
        // getAndSet returns the previous value, so only the first call sees false and continues;
        // any later call throws, and the flag stays set.
        val isInit = networkRegistry.initialized.getAndSet(true)
        if (isInit) throw IllegalStateException("Tracer already initialized!")
        NetworkRegistry.context = context
        val packageName = context.packageName
        var manifestList = ManifestRegistry.manifests
        // When no manifests are cached yet, the list is built from TracerApplicationManifest and
        // stored in ManifestRegistry for later calls.
        if (manifestList == null) {
            val loadedManifests = ManifestList()
            val iterator = try {
                Arrays.asList<AppManifest>(TracerApplicationManifest()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            for (o in iterator) {
                loadedManifests.add(o)
            }
            ManifestRegistry.manifests = loadedManifests
            val list = ListHelper.build(loadedManifests)
            manifestList = list
        }
        if (manifestList.size > 1) {
            throw IllegalStateException("More then one manifest found: " + CollectionJoiner.joinToString(
                    manifestList,
                    transform = { it.javaClass.name }
            ))
        } 
        // Zero manifests give null and lead to the error below; exactly one manifest must report
        // the same applicationId as the running package.
        val manifest = if (manifestList.size == 1) {
            val manifest = manifestList[0] as AppManifest
            if (manifest.applicationId() != packageName) {
                throw IllegalStateException("Unexpected " + manifest::class.java.name + ".applicationId()")
            }
            manifest
        } else null
        if (manifest == null) {
            throw IllegalStateException("Could not find TracerApplicationManifest for applicationId " + packageName)
        }
        val token = manifest.appToken()
        NetworkRegistry.appToken = token
        NetworkRegistry.appInfo = AppInfo(
                manifest.applicationId(),
                manifest.versionName(),
                manifest.longVersionCode(),
                manifest.buildUuid()
        )
        KeyChecks.resourceLoader = ContextResourceLoader(
                { context },
        )
        val stateStorage = StateStorage(context) 
        NetworkRegistry.stateStorage = stateStorage
        val tagStorage = TagStorage(context)
        NetworkRegistry.tagsStorage = tagStorage

        val taskRunnerHolder = TaskRunnerHolder
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(ActivityCallbacks(NetworkRegistry.stateStorage))
        // Failures from createInterceptors are swallowed, which leaves namedEntries unchanged;
        // when entries share a name, the last one is kept.
        if (context is TracerProvider) {
            try {
                val entriesEither = (context as FramesApp).createInterceptors()
                NetworkRegistry.namedEntries = entriesEither.associateBy({ it.name() }, { it })
            } catch (e: Exception) {
            }
        }
        // Merge configured tags into the tag storage and persist them in the background if any changed
        val tags = ConfigHolder.current().tags
        if (tags.isNotEmpty()) {
            val tagsStorage = NetworkRegistry.tagsStorage
            ConfigHolder.current()
            var changed = false
            // The values map is locked while tags are written, and changed is ORed, so a single
            // changed tag is enough to trigger the dispatch.
            synchronized(tagsStorage.values) {
                for ((key, value) in tags) {
                    changed = changed or TagHelper.putTag(key, value, tagsStorage.values)
                }
            }
            if (changed) {
                BackgroundExecutor.executor.execute(DispatchRunnable(tagsStorage, 8))
            }
        }
        // Returns the registry object itself as the initializer's result.
        return NetworkRegistry
    }

    override fun dependencies() = ListHelper.listOf(LoggerInitializer::class.java)
}
