// Stand-in for the ads SDK's internal wrapper of an ad listener given to a native ad loader.
package d.j.b.b.g.a;

import d.j.b.b.a.a_2;

public class MD {
    public final a_2 a;

    public MD(a_2 listener) {
        a = listener;
    }
}
