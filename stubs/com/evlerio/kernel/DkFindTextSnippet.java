package com.evlerio.kernel;

public class DkFindTextSnippet {
}
