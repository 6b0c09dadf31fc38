/*
 * Runs one of several tasks chosen by kind, casting the untyped constructor fields to the types
 * that task needs. Kind 0 is a pass over crash data. It turns ANR exit records from the system and
 * minidump files in the cache directory into saved crash entries, uploads stored state history
 * when due, then scans the crashes directory, trims it by count and age and uploads what remains.
 * Each saved entry pairs the crash bytes with the session and the previous tags and logs, so the
 * tag and log storages are moved to their stages first. Kinds 1, 2 and any other value forward all
 * seven fields to MediationServiceImpl methods.
 */
package Ha

import Oa.StateStorage
import Oa.TagStorage
import P.ActivityManagerCompat
import Sa.KeyChecks
import V4.IoUtils
import android.app.Activity
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import com.applovin.impl.fi
import com.applovin.impl.ge
import com.applovin.impl.ie
import com.applovin.impl.mediation.MaxAdapterParametersImpl
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.zj
import java.io.File
import java.util.concurrent.TimeUnit
import p9.CollectionUtils
import p9.EmptyTags
import t0.IntParser
import xa.NetworkRegistry

/**
 * Holds up to seven positional arguments whose meaning depends on kind; kind 0 reads only the
 * first six, and the other kinds pass all seven on.
 */
class CrashTaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 uses non-nullable casts, so a null or wrongly typed argument throws here,
                // before any work is done.
                val stateStorage = first as StateStorage
                val context = second as Context
                val tagStorage = third as TagStorage
                val logStorage = fourth as LogStorage
                val crashStorage = fifth as CrashStorage
                val stateUploader = sixth as StateUploader
                stateStorage.awaitLoaded()
                // currentSession is captured once and used later only to gate the state upload;
                // the ANR and minidump steps read session again themselves.
                val currentSession = stateStorage.session

                // ANR traces reported by the system for this process
                val anrConfig = (NetworkRegistry.configs()[CrashSettings.key] as? CrashConfig)
                    ?: CrashConfig(CrashUploader())
                // The lookup falls back to a fresh CrashConfig when the registry has no entry
                // under CrashSettings.key or holds another type there, and the flag is then read
                // from that default.
                if (anrConfig.anrEnabled) {
                    stateStorage.awaitLoaded()
                    val session = stateStorage.session
                    // Historical exit reasons and ApplicationExitInfo exist from API 30, so older
                    // devices skip ANR collection, and so does a missing session.
                    if (session != null && Build.VERSION.SDK_INT >= 30) {
                        val manager = context.getSystemService("activity") as ActivityManager
                        // Any exception while querying exit reasons is treated as having no
                        // records.
                        val exitInfos = try {
                            ActivityManagerCompat.historicalExitReasons(manager)
                        } catch (e: Exception) {
                            null
                        }
                        if (exitInfos != null) {
                            val processName = android.support.v4.media.session.a_2.y(context)
                            for (info in exitInfos) {
                                // A record becomes a crash entry only if it is an ANR, its
                                // processName matches, and it is not older than the session start.
                                if (info.reason != ApplicationExitInfo.REASON_ANR) {
                                    continue
                                }
                                if (info.processName != processName) {
                                    ExitInfoCompat.readProcessName(info)
                                    continue
                                }
                                stateStorage.awaitLoaded()
                                val sessionStartTime = stateStorage.sessionStartTime
                                // Example: with sessionStartTime 5000, an ANR at 4999 is skipped
                                // and one at 5000 is kept.
                                if (info.timestamp < sessionStartTime) {
                                    ExitInfoCompat.readTimestamp(info)
                                    continue
                                }
                                // A missing stream and a read failure both give null, and use
                                // closes the stream after reading; a null or empty trace goes to
                                // the else branch and saves nothing.
                                val traceBytes: ByteArray? = try {
                                    info.traceInputStream?.use { it.readBytes() }
                                } catch (e: Exception) {
                                    null
                                }
                                if (traceBytes != null && traceBytes.isNotEmpty()) {
                                    ExitInfoCompat.readTimestamp(info)
                                    // The stages must be advanced before reading previousLogs and
                                    // previousTags; if either is still null, checkNotNull throws
                                    // an IllegalStateException that nothing here catches, so run
                                    // ends.
                                    logStorage.moveToStage(3)
                                    val previousLogs = checkNotNull(logStorage.previousLogs) { "Cannot get prev logs after clear" }
                                    tagStorage.moveToStage(2)
                                    val previousTags = checkNotNull(tagStorage.previousTags) { "Cannot get prev tags after clear" }
                                    // The ANR entry is saved with type 4 and then markStored
                                    // receives 3, while the minidump step uses 3 and 4 the other
                                    // way round.
                                    crashStorage.save(4, traceBytes, session, previousTags, EmptyTags, previousLogs)
                                    stateStorage.markStored(3)
                                } else {
                                    ExitInfoCompat.readDescription(info)
                                }
                            }
                        }
                    }
                }

                // Native crash minidumps left in the cache directory
                val nativeConfig = (NetworkRegistry.configs()[CrashSettings.key] as? CrashConfig)
                    ?: CrashConfig(CrashUploader())
                if (nativeConfig.nativeCrashesEnabled) {
                    val processName = android.support.v4.media.session.a_2.y(context)
                    // Example: with packageName com.app and processName com.app:remote, the
                    // directory is tracer-com.app-remote; when the two values are equal it is
                    // plain tracer.
                    val dirName = if (processName == context.packageName) "tracer"
                    else "tracer-" + Uri.encode(processName.replace(':', '-'))
                    val minidumpDir = File(context.cacheDir, dirName).resolve("minidump")
                    if (minidumpDir.exists()) {
                        // listFiles returns null on an I/O error; a null or empty result skips
                        // this step.
                        val files = minidumpDir.listFiles()
                        if (files != null && files.isNotEmpty()) {
                            stateStorage.awaitLoaded()
                            val session = stateStorage.session
                            if (session != null) {
                                for (minidumpFile in files) {
                                    // Reading and deleting share one try, so each file is removed
                                    // before its contents are saved. A failure in either skips
                                    // that file, and an empty file is deleted without producing an
                                    // entry.
                                    val bytes = try {
                                        val content = minidumpFile.readBytes()
                                        IoUtils.deleteFile(minidumpFile)
                                        content
                                    } catch (e: Exception) {
                                        continue
                                    }
                                    if (bytes.isNotEmpty()) {
                                        tagStorage.moveToStage(2)
                                        val previousTags = checkNotNull(tagStorage.previousTags) { "Cannot get prev tags after clear" }
                                        logStorage.moveToStage(3)
                                        val previousLogs = checkNotNull(logStorage.previousLogs) { "Cannot get prev logs after clear" }
                                        crashStorage.save(3, bytes, session, previousTags, EmptyTags, previousLogs)
                                        stateStorage.markStored(4)
                                    }
                                }
                            }
                        }
                    }
                }

                // State upload
                val uploadKey = StateUploadSettings.key
                (NetworkRegistry.configs()[uploadKey] as? StateUploadConfig) ?: StateUploadConfig(CrashUploader())
                // reports stays empty unless the crashes directory yields entries, in which case
                // it becomes the trimmed list uploaded at the end.
                var reports: List<CrashReport> = emptyList()
                if (currentSession != null) {
                    // When the upload key is disabled, no states are selected and nothing is
                    // uploaded.
                    val states = if (!KeyChecks.isDisabled(uploadKey)) {
                        val uploadConfig = (NetworkRegistry.configs()[uploadKey] as? StateUploadConfig)
                            ?: StateUploadConfig(CrashUploader())
                        stateStorage.awaitLoaded()
                        var selected = CollectionUtils.filter(1, stateStorage.stateHistory)
                        // Example: fewer than ten states with lastUploadTime 1000 and interval 500
                        // are dropped at now 1400 (1500 > 1400) and kept at now 1600. Ten or more
                        // states are kept whatever the interval, and an interval of Long.MAX_VALUE
                        // holds back any smaller batch.
                        if (selected.isNotEmpty() && selected.size < 10) {
                            stateStorage.awaitLoaded()
                            val lastUploadTime = stateStorage.lastUploadTime
                            val now = System.currentTimeMillis()
                            val interval = uploadConfig.uploadIntervalMs
                            // Wait until the upload interval has passed
                            if (interval >= Long.MAX_VALUE || lastUploadTime + interval > now) {
                                selected = emptyList()
                            }
                        }
                        selected
                    } else {
                        emptyList()
                    }
                    if (states.isNotEmpty()) {
                        // Upload failures are swallowed so the stored-crash scan below still runs.
                        try {
                            stateUploader.upload(currentSession, states, stateStorage)
                        } catch (e: Exception) {
                        }
                    }
                }

                // When the registry holds no CrashConfig under the key, a new CrashUploader is
                // prepared before stored reports are scanned.
                if (NetworkRegistry.configs()[CrashSettings.key] !is CrashConfig) {
                    CrashUploader().prepare()
                }

                // Stored crash reports
                val crashContext = crashStorage.context
                val crashProcess = android.support.v4.media.session.a_2.y(crashContext)
                // Uses the same directory naming as the minidump step, but takes its values from
                // crashStorage's context.
                val crashDirName = if (crashProcess != crashContext.packageName)
                    "tracer-" + Uri.encode(crashProcess.replace(':', '-')) else "tracer"
                val crashesDir = File(crashContext.cacheDir, crashDirName).resolve("crashes")
                if (crashesDir.exists()) {
                    val crashDirs = crashesDir.listFiles()
                    if (crashDirs != null && crashDirs.isNotEmpty()) {
                        val found = ArrayList<CrashReport>()
                        for (crashDir in crashDirs) {
                            val report = try {
                                // Directory names have the form <type>_<timestamp>
                                val name = crashDir.name
                                // Example: a directory named 3_12345 gives type 3 and timestamp
                                // 12345. Only the first underscore splits the name, so 3_12_5
                                // fails in toLong on 12_5.
                                val separator = name.indexOf('_')
                                check(separator >= 0) { "Malformed directory name $name" }
                                val type = IntParser.parse(name.substring(0, separator))
                                val timestamp = name.substring(separator + 1).toLong()
                                val systemInfoFile = crashDir.resolve("system_info")
                                // system_info and stacktrace must exist; the tags, all_stacktraces
                                // and all_logs paths are recorded without checking.
                                check(systemInfoFile.exists()) { "No system info file" }
                                val stacktraceFile = crashDir.resolve("stacktrace")
                                check(stacktraceFile.exists()) { "No stacktrace file" }
                                val tagsFile = crashDir.resolve("tags")
                                val allStacktracesFile = crashDir.resolve("all_stacktraces")
                                val logsFile = crashDir.resolve("all_logs")
                                CrashReport(
                                    timestamp, type, crashDir.path, systemInfoFile.path, tagsFile.path,
                                    stacktraceFile.path, allStacktracesFile.path, logsFile.path
                                )
                            } catch (e: Exception) {
                                // A directory that fails parsing or these checks is deleted and
                                // the exception rethrown. This ends run here, so later
                                // directories, the upload and the final stage moves are not
                                // reached.
                                crashDir.deleteRecursively()
                                throw e
                            }
                            found.add(report)
                        }
                        if (found.isNotEmpty()) {
                            val crashKey = CrashSettings.key
                            val limitConfig = (NetworkRegistry.configs()[crashKey] as? CrashConfig)
                                ?: CrashConfig(CrashUploader())
                            // maxCount is at least 1, so trimming by count leaves at least one
                            // report. Example: retentionSeconds 3600 puts the cutoff 3,600,000 ms
                            // before now.
                            val maxCount = limitConfig.maxCrashReports.coerceAtLeast(1)
                            val now = System.currentTimeMillis()
                            val retentionConfig = (NetworkRegistry.configs()[crashKey] as? CrashConfig)
                                ?: CrashConfig(CrashUploader())
                            val retentionSeconds = retentionConfig.crashRetentionSeconds
                            val cutoff = now - TimeUnit.SECONDS.toMillis(retentionSeconds)
                            if (found.size > 1) {
                                // Both trimming loops remove from the front, so the order from
                                // ReportComparator(1) decides which reports are dropped first.
                                found.sortWith(ReportComparator(1))
                            }
                            // Example: 5 reports with maxCount 3 remove the first two entries and
                            // delete their directories.
                            while (found.size > maxCount) {
                                val removed = found.removeFirst()
                                File(removed.dirPath).deleteRecursively()
                            }
                            // Age trimming looks only at the front entry and stops at the first
                            // one at or after the cutoff, so an older entry further back is kept.
                            while (found.isNotEmpty() && found.first().timestamp < cutoff) {
                                val removed = found.removeFirst()
                                File(removed.dirPath).deleteRecursively()
                            }
                            reports = found
                        }
                    }
                }
                if (reports.isNotEmpty()) {
                    CrashUploader.upload(reports)
                }
                // The storages move to these stages only after every step above finishes without
                // an exception.
                logStorage.moveToStage(4)
                tagStorage.moveToStage(3)
            }
            1 -> {
                // Nullable casts let null reach the callee, but a value of the wrong type still
                // throws ClassCastException.
                MediationServiceImpl.d(
                    first as MediationServiceImpl?, second as com.applovin.impl.mediation.g?, third as String?,
                    fourth as MaxAdapterParametersImpl?, fifth as ge?, sixth as Activity?,
                    seventh as com.applovin.impl.mediation.ads.a_2.a_3?
                )
            }
            2 -> {
                // The second to fifth fields are cast to different types than in kind 1, so
                // callers must pack arguments per kind.
                MediationServiceImpl.e(
                    first as MediationServiceImpl?, second as ie?, third as com.applovin.impl.mediation.g?,
                    fourth as ViewGroup?, fifth as androidx.lifecycle.p_2?, sixth as Activity?,
                    seventh as com.applovin.impl.mediation.ads.a_2.a_3?
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, including unexpected values.
                MediationServiceImpl.g(
                    first as MediationServiceImpl?, second as fi?, third as com.applovin.impl.mediation.g?,
                    fourth as MaxAdapterParametersImpl?, fifth as zj?, sixth as Activity?,
                    seventh as com.applovin.impl.mediation.g.c_2?
                )
            }
        }
    }
}
