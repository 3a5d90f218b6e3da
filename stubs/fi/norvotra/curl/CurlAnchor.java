// Stand-in for the page-curl library's page anchor: which page a curl frame shows.
package fi.norvotra.curl;

public class CurlAnchor {
    public final int index;

    public CurlAnchor(int index) {
        this.index = index;
    }
}
