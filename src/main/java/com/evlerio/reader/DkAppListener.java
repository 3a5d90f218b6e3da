/*
 * Callback contract for observers of Activity lifecycle events; each method receives the activity
 * concerned, and the create and save-state hooks also get the Bundle that Android passes to those
 * stages.
 */
package com.evlerio.reader;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

public interface DkAppListener
{
    public void onActivityCreate( Activity activity, Bundle savedInstanceState );
    
    public void onActivityConfigurationChanged( Activity activity, Configuration newConfig ); 
    
    public void onActivitySaveInstanceState( Activity activity, Bundle outState );
    
    public void onActivityResume( Activity activity );
    
    public void onActivityPause( Activity activity );
    
    public void onActivityDestroy( Activity activity );        
}
