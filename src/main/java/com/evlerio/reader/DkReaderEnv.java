/*
 * Concrete ReaderEnv for this app, created once through startup, which builds the singleton and
 * loads its preferences; the overrides fix the device ID prefix, the app IDs and the reading
 * activity class to constants.
 */
package com.evlerio.reader;

import android.app.Application;

public class DkReaderEnv extends ReaderEnv
{
    public static synchronized void startup( Application app, String appId )
    {
        assert(appId != null);
        // Later calls do nothing while an instance exists, so the first appId passed is the one
        // kept.
        if( instance == null )
        {
            try
            {
                instance = new DkReaderEnv( app, appId );
                instance.updatePrefs();
            }
            catch( Exception e )
            {
                // If the constructor throws, instance stays null; if updatePrefs throws, the
                // instance is kept without loaded prefs. The assert fails only when assertions are
                // enabled.
                e.printStackTrace();
                assert(false);
            }
        }
    } 
    
    @Override
    protected String getDeviceIdPrefix()
    {
        return "D101";
    }
    
    @Override public synchronized String getAppId()
    {
        // Constant whatever appId was given to startup.
        return "DKReaderLite";
    }
    
    @Override public synchronized String getAppIdforStore()
    {
        return "android";
    }
        
    @Override public synchronized Class getReadingActivityClass()
    {
        return DkReaderActivity.class;
    }    
    
    public DkReaderEnv( Application app, String appId ) 
    {
        super( app, appId );
    }
}
