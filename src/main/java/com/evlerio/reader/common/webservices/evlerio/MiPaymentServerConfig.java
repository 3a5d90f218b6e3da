/*
 * Switches the payment server mode by adding or removing a marker file through a root shell. Each
 * branch starts su, writes shell commands to its standard input, and blocks until the shell exits.
 * ONLINE removes the marker only if it exists. SANDBOX creates it every time. Failures are printed
 * and swallowed, so the caller cannot tell whether the switch took effect.
 */
package com.evlerio.reader.common.webservices.evlerio;

import java.io.DataOutputStream;
import java.io.File;

public class MiPaymentServerConfig {

    public enum MiPaymentServerType {
        ONLINE,
        SANDBOX
    }

    public static void setSandboxMode(MiPaymentServerType serverType) {
        switch (serverType) {
            case ONLINE:
                // Checking that the file exists first avoids starting a root shell when there is
                // nothing to remove.
                File online = new File("/data/system/server_sandbox");
                if (online.exists()) {
                    Process process = null;
                    DataOutputStream os = null;
                    try {
                        // The commands go to this shell's standard input instead of as arguments,
                        // so several lines can run in one su session.
                        process = Runtime.getRuntime().exec(new String[] {"su","-c","system/bin/sh"});
                        os = new DataOutputStream(process.getOutputStream());
                        os.writeBytes("mount -o rw,remount /system \n");
                        os.writeBytes("rm /data/system/server_sandbox \n");
                        // Without exit the shell keeps reading input, and waitFor below would
                        // never return; flush pushes the buffered commands out before the wait.
                        os.writeBytes("exit \n");
                        os.flush();
                        process.waitFor();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally{
                        try {
                            if (os != null) {
                                os.close();
                            }
                            if (process != null) {
                                process.destroy();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            // No existence check here: touch on a file that already exists only updates its
            // timestamp, so repeating the call does no harm.
            case SANDBOX:
                Process process1 = null;
                DataOutputStream os1 = null;
                try {
                    process1 = Runtime.getRuntime().exec(new String[] {"su","-c","system/bin/sh"});
                    os1 = new DataOutputStream(process1.getOutputStream());
                    os1.writeBytes("mount -o rw,remount /system \n");
                    os1.writeBytes("touch /data/system/server_sandbox \n");
                    os1.writeBytes("exit \n");
                    os1.flush();
                    process1.waitFor();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally{
                    try {
                        if (os1 != null) {
                            os1.close();
                        }
                        if (process1 != null) {
                            process1.destroy();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

}
