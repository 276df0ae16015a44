// Stand-in for the app updater's result: the latest version found.
package d.i.a.a.c;

public class a_2 {
    public final String version;

    public a_2(String version) {
        this.version = version;
    }
}
