// Stand-in for the video view's simple media source: a URL and the name shown as the title.
package d.k.a.c;

public class d_2 {
    public final String url;
    public String a;

    public d_2(String url) {
        this.url = url;
    }
}
