// Stand-in for the ok.ru Tracer SDK (crash reporting), which no registry here serves: the app hands it its
// configuration (FramesApp.createEntries); the stand-in keeps those configs in memory and does nothing else.
package Ha;

/** Would send crash reports to Tracer's server; there is none here, so it holds nothing and sends nothing. */
public final class CrashUploader {
}
