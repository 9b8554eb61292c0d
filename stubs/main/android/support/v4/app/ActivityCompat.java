// Stand-in for the support library's ActivityCompat, which arouter-api calls: its resources clash
// with androidx.core's under aapt, so this hands the calls on to androidx.core's ActivityCompat.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
