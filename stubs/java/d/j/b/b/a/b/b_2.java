// Stand-in for the ads SDK's native ad options (NativeAdOptions and its builder under obfuscated names).
package d.j.b.b.a.b;

import d.j.b.b.a.i_2;

public class b_2 {
    public static class a_2 {
        /** Video options. */
        public i_2 d;

        /** Build. */
        public b_2 a() {
            return new b_2();
        }
    }
}
