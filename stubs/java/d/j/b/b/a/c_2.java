// Stand-in for the ads SDK's ad request (AdRequest and its builder under obfuscated names).
package d.j.b.b.a;

public class c_2 {
    /** The internal request handed to an interstitial's loader. */
    public final Object a = new Object();

    public static class a_2 {
        /** Build. */
        public c_2 a() {
            return new c_2();
        }
    }
}
