package com.evlerio.kernel;

public class DkAtomRenderOption {
}
