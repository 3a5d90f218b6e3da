// Stand-in for the page-curl library's flip direction (the library itself is not part of the build).
package fi.norvotra.curl;

public enum CurlDirection {
    LEFT, RIGHT
}
