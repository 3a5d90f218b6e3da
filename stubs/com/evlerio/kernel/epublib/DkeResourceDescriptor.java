// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

public class DkeResourceDescriptor {
    public int resourceType;
    public String packUri = "";
    public String resourceUri = "";
    public String resourceMd5 = "";
    public long resourceSize;
    public String lowQualityUri = "";
    public String lowQualityMd5 = "";
    public long lowQualitySize;
    public boolean hasDrm;
}
