// Stand-in for the OS vendor framework's braneto.app.V5Activity: the vendor Activity with the
// "V5" action bar and window-feature calls, mapped onto Android's own.
package braneto.app;

public class V5Activity extends Activity {

    public ActionBar getV5ActionBar() {
        return getMiuiActionBar();
    }

    public boolean requestV5WindowFeature(int featureId) {
        return requestWindowFeature(featureId);
    }

    public void setV5ProgressBarIndeterminateVisibility(boolean visible) {
        getMiuiActionBar().setProgressBarIndeterminateVisibility(visible);
    }

    /**
     * The window's progress bar, from 0 to 10000.
     */
    @SuppressWarnings("deprecation")
    public void setV5Progress(int progress) {
        setProgress(progress);
    }
}
